/*
 * Drives the camp screen: it tracks the selected tab behind a click throttle, offers a paged user
 * search flow, and imports device contacts into contactInfoDao when that table is empty.
 * getContacts reports its progress through isLoading, hasContacts and hasSynced, which it sets
 * with postValue from a background coroutine. The request actions each hand a fresh LiveData to a
 * repository coroutine helper and return it at once, so observers see whatever that helper later
 * puts there. Analytics calls take their event name from the current tab, so they depend on the
 * last successful setTab.
 */
package app.evsavo.request

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.CampActionEvent
import app.analytics.events.CampAddFriendsEvent
import app.analytics.events.CampEvsaVoEvent
import app.contacts.model.ApiResponse
import app.contacts.model.ContactsInfo
import app.contacts.model.FriendsApi
import app.di.data.db.OnlineFriend
import app.contacts.repository.CancelRequestCoroutine2
import app.contacts.repository.DeleteContactInfoCoroutine2
import app.contacts.repository.InsertContactInfoCoroutine
import app.contacts.repository.EvsaVoRepository
import app.contacts.repository.SendRequestCoroutine2
import app.evsavo.filter.CampTab
import app.evsavo.paging.PeopleOnCamkSearchUserPagingSource
import app.storage.AppPreferences
import app.support.Helpers
import app.ui.ClickThrottleStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EvsaVoViewModel(
    appPreference: AppPreferences,
    val analyticsManager: AnalyticsTracker,
    val evsaVoRepository: EvsaVoRepository,
    private val evsaVoApiService: FriendsApi,
) : ClickThrottleStateViewModel() {

    /**
     * Only setTab can change this, and getSearchCtaLabel reads it for every analytics label.
     */
    var selectedTab: CampTab = CampTab.IN_MY_CAMP
        private set
    /**
     * getContacts sets this true on entry and false either when the contact walk ends or when the
     * table already has rows.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val hasContacts = MutableLiveData(false)
    val dialogVisible = MutableLiveData<Boolean>()
    val selectedUser = MutableLiveData<Pair<String, String>>()
    /**
     * Like hasContacts, this is posted true after every import run, even when no contact had a
     * phone number.
     */
    val hasSynced = MutableLiveData(false)


    //Search user
    val evsaVoPages = Pager(
        config = PagingConfig(pageSize = 5),
        pagingSourceFactory = { PeopleOnCamkSearchUserPagingSource(evsaVoApiService) }
    ).flow
    /**
     * Gives back the very same flow object as evsaVoPages rather than building a second Pager.
     */
    val friendsFlow get() = evsaVoPages
    var isSearchEnabled = true



    /**
     * Returns an empty LiveData straight away; the IO coroutine passes it and the user id to
     * CancelRequestCoroutine2.
     */
    fun fetchUserProfile(userId: String): MutableLiveData<ApiResponse> {
        val evsaVoDaoScreenResponse = MutableLiveData<ApiResponse>()
        CoroutineScope(Dispatchers.IO).launch {
            CancelRequestCoroutine2(evsaVoRepository, userId, evsaVoDaoScreenResponse)()
        }
        return evsaVoDaoScreenResponse
    }


    /**
     * The suppression covers the getColumnIndex calls below, which lint flags because that method
     * can return -1.
     */
    @SuppressLint("Range")
    fun getContacts(activity: Activity) {
        // Fetch and store contact list
        isLoading.postValue(true)

        CoroutineScope(Dispatchers.IO).launch {
            val contactCount = evsaVoRepository.contactInfoDao.count()
            // The import runs only when contactInfoDao holds no rows; otherwise only the loading
            // flag is cleared.
            if (contactCount == 0) {
                // The delete runs in its own coroutine and nothing waits for it, so the contact
                // walk below starts at once.
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteContactInfoCoroutine2(evsaVoRepository)()
                }

                val contentResolver: ContentResolver = activity.contentResolver
                val contactInfoList: MutableList<ContactsInfo> = ArrayList()
                // One row per contact, sorted by display name ascending, so offsets follow name
                // order.
                val cursor: Cursor? = contentResolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    null,
                    null,
                    null,
                    ContactsContract.Contacts.DISPLAY_NAME + " ASC"
                )
                val count = cursor!!.count
                var offset = 0
                if (count > 0) {
                    while (cursor.moveToNext()) {
                        // The flag comes back as text and is parsed; contacts whose value is 0 are
                        // skipped without a phone query.
                        val hasPhoneNumber =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                                .toInt()
                        if (hasPhoneNumber > 0) {
                            val contactInfo = ContactsInfo("", "", "", offset, false)
                            val contactId =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                            // This fetches the contact's phone rows by CONTACT_ID, and only the
                            // first row is read, so a contact with several numbers gives one
                            // entry.
                            val phoneCursor: Cursor? = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(contactId),
                                null
                            )
                            if (phoneCursor != null) {
                                if (phoneCursor.moveToNext()) {
                                    // Contacts are grouped into batches of 85 by offset
                                    if (contactInfoList.size > offset * 85) {
                                        offset++
                                        contactInfo.offset = offset
                                    } else {
                                        contactInfo.offset = offset
                                    }
                                    val phoneNumber: String =
                                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    contactInfo.phoneNumber = phoneNumber
                                    // The name comes from the phone row, not the contact row read
                                    // by the outer cursor.
                                    val name: String =
                                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                                    contactInfo.phoneName = name
                                    contactInfo.contactId = contactId
                                    contactInfoList.add(contactInfo)
                                }
                                // Each inner cursor is closed inside the loop so that one stays
                                // open per contact at most.
                                phoneCursor.close()
                            }
                        }
                    }
                }
                // Loading ends once the walk is done, before the insert coroutine below has run.
                isLoading.postValue(false)

                cursor.close()
                // With no contacts found the insert is skipped, yet both flags below are still
                // posted true.
                if (contactInfoList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        InsertContactInfoCoroutine(evsaVoRepository, contactInfoList)()
                    }
                }
                hasContacts.postValue(true)
                hasSynced.postValue(true)
            } else {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Returns the DAO's LiveData directly, so updates to that table reach observers without
     * further calls here.
     */
    fun getEvsaVoItems(): LiveData<List<OnlineFriend>> {
        return evsaVoRepository.onlineFriendDao.observeAll()

    }

    fun getSearchCtaLabel(): String {
        return when (selectedTab) {
            CampTab.IN_MY_CAMP -> CampEvsaVoEvent.CAMP_MY_CAMP_SEARCH_CTA.value
            // REQUESTS has no search CTA label of its own.
            CampTab.REQUESTS -> ""
            CampTab.ADD_FRIENDS -> CampAddFriendsEvent.CAMP_ADD_FRIENDS_SEARCH_CTA.value
        }
    }

    fun setTab(tab: CampTab) {
        // Throttled clicks are dropped before any state changes.
        if (!isClickAllowed()) return
        // Picking the tab that is already shown does nothing, so the dialog does not open again.
        if (selectedTab == tab) return
        selectedTab = tab
        // setValue rather than postValue, so setTab must be called on the main thread.
        dialogVisible.value = true
    }

    fun openAddFriends(){
        setTab(CampTab.ADD_FRIENDS)
        // The event is logged even when setTab returned early because of the throttle or the same
        // tab.
        val label = CampEvsaVoEvent.CAMP_MY_CAMP_ADD_FRIENDS_TAP.value
        analyticsManager.logBqEvent(label, Bundle().apply { putString("event", label) })
    }
    fun trackCtaClick(evsaVoCTAEventType: CampActionEvent) {
        // The event name depends on the current tab, and the action goes in as the "param" value.
        val event = getSearchCtaLabel()
        val appEventParam = evsaVoCTAEventType.value
        analyticsManager.trackEvent(AnalyticsEvent(event, Bundle().apply {
            putString("param", appEventParam)
        }))
    }

    /**
     * Same event as trackCtaClick, with the given state added under "state".
     */
    fun trackCtaClickWithState(evsaVoCTAEventType: CampActionEvent, state: String) =
        analyticsManager.trackEvent(AnalyticsEvent(getSearchCtaLabel(), Bundle().apply { putString("param", evsaVoCTAEventType.value); putString("state", state) }))

    /** Withdraws a sent friend request (the cancel call). */
    fun withdrawRequest(userId: String) = fetchUserProfile(userId)

    fun selectUser(userId: String, userName: String) {
        // The id and name are stored as one Pair, so observers get both in a single update.
        if (!isClickAllowed()) return
        selectedUser.value = userId to userName
    }


    /**
     * Works like fetchUserProfile but runs SendRequestCoroutine2, returning its LiveData before
     * the coroutine has done anything.
     */
    fun fetchUserStatus(userId: String): MutableLiveData<ApiResponse> {
        val userData = MutableLiveData<ApiResponse>()
        CoroutineScope(Dispatchers.IO).launch {
            SendRequestCoroutine2(evsaVoRepository, userId, userData)()
        }
        return userData
    }


}
