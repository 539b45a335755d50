/*
 * Drives a paged feed screen: refresh resets paging state and calls loadNextPage. loadNextPage
 * reads cursor parameters from the previous response's next-page link, enqueues a fetch and
 * attaches a one-shot FeedListObserver to feedListResult. That observer stores the new link, flags
 * the end when a page comes back empty and republishes the list. Feed actions use the same
 * temporary-source pattern through actionResult, where only failures are forwarded. Construction
 * also starts an IO-thread sweep of cached certificate PDFs and thumbnails, and getImageLiveData
 * hands thumbnail work to downloadThumbnail.
 */
package app.di.ui.state

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.events.ExpiredFileFilter
import app.analytics.events.OldCacheFileFilter
import app.di.ui.viewmodel.FeedLoadCallback
import app.di.ui.viewmodel.FeedRepository
import app.di.ui.viewmodel.FeedResponseCallback
import feed.data.FeedData
import app.feed.model.FeedActionRequestBody
import app.net.body.ApiResult
import app.profile.viewmodel.ProfileDialogViewModel
import app.storage.AppPreferences
import com.app.campk12.coding.feed.domain.Feed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FeedViewModel(
    override val repository: FeedRepository,
    val appPreference: AppPreferences,
    val newFeedFlag: MutableLiveData<Boolean>
) : ProfileDialogViewModel(repository) {
    /**
     * Reset to 0 by refresh and raised by one for each loadNextPage call that gets past the end
     * check.
     */
    var pageNumber = 0
    /**
     * Link taken from the last page response; null before the first load and after refresh.
     */
    var nextPageUrl: String? = null

    init {
        // listFiles returns null when a directory is missing or unreadable, so the ?. skips that
        // directory; the two filters decide which files are deleted.
        viewModelScope.launch(Dispatchers.IO) {
            repository.cacheManager.certificatePdfDir.listFiles(ExpiredFileFilter(repository.cacheManager))
                ?.forEach {
                    it.delete()
                }
            repository.cacheManager.certificateThumbnailDir.listFiles(
                OldCacheFileFilter(
                    repository.cacheManager
                )
            )
                ?.forEach {
                    it.delete()
                }
        }
    }
    /**
     * Receives each page result; a fresh source is added per request and removed after its first
     * emission.
     */
    val feedListResult = MediatorLiveData<ApiResult<List<Feed>?>>()
    val endReached = MutableLiveData(false)
    val feedDetail = MutableLiveData<Feed>()
    val pendingFeed = MutableLiveData<Feed>()
    val lastFeed = MutableLiveData<Feed>()
    val refreshing = MutableLiveData(false)
    val actionResult = MediatorLiveData<ApiResult<List<Feed>?>>()
    val eventFeeds = MutableLiveData<FeedCardType>()
    val basicFeeds = MutableLiveData<FeedCardType>()
    val cacheCleared = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val itemClicks = MutableLiveData<Int>()
    val likeClicks = MutableLiveData<Int>()

    enum class FeedCardType(val value: String) {
        EVENT("event"),
        BASIC("basic")
    }

    override fun onCleared() {
        viewModelScope.cancel()
    }

    /**
     * Publishes the feed to pendingFeed only when the inherited isClickAllowed check passes;
     * otherwise the call does nothing.
     */
    fun postFeed(feed: Feed) {
        if (isClickAllowed())
            pendingFeed.value = feed
    }

    /**
     * Each call gets its own LiveData, filled by FeedLoadCallback when the request finishes, and
     * bridged into actionResult by an observer that detaches after one value.
     */
    fun sendFeedAction(feedActionRequestBody: FeedActionRequestBody) {
        val tempResult = MutableLiveData<ApiResult<List<Feed>?>>()
        repository.feedApiService.postExpressionAction(feedActionRequestBody)
            .enqueue(FeedLoadCallback(repository, tempResult))
        actionResult.addSource(tempResult, ActionResultObserver(tempResult, this))
    }

    class ActionResultObserver(
        private val liveData: LiveData<ApiResult<List<Feed>?>>,
        private val viewModel: FeedViewModel
    ) : Observer<ApiResult<List<Feed>?>> {
        /**
         * A success posts nothing to actionResult, a failure is copied as a new Failure with the
         * same message, and any other result is ignored.
         */
        override fun onChanged(apiResult: ApiResult<List<Feed>?>) {
            when (apiResult) {
                is ApiResult.Success -> {

                }
                is ApiResult.Failure -> run {
                    viewModel.actionResult.value = ApiResult.Failure(apiResult.message)
                }
                else -> {}
            }
            // Detaching after the first value keeps finished requests from piling up as sources of
            // actionResult.
            this.viewModel.actionResult.removeSource(this.liveData)
        }
    }

    /**
     * Order matters: nextPageUrl and endReached must be cleared before loadNextPage, which returns
     * at once while endReached is true and otherwise reads the old link.
     */
    fun refresh() {
        pageNumber = 0
        nextPageUrl = null
        newFeedFlag.value = false
        endReached.value = false
        refreshing.value = true
        loadNextPage()
    }

    fun loadNextPage() {
        // The !! relies on endReached never holding null; it starts false and is only ever set to
        // Booleans.
        if ((endReached.value)!!) return
        pageNumber++
        var lastActivityTime: String? = null
        var page: String? = null
        var limit: String? = null
        try {
            // If parsing throws, the catch branch asks for the first page with limit 20 and no
            // cursor; showLoading is reached only when parsing succeeds.
            val uri = Uri.parse(nextPageUrl)
            // Parameters absent from the link come back as null and are passed to the request as
            // null.
            lastActivityTime = uri.getQueryParameter("lastActivityTime")
            page = uri.getQueryParameter("page")
            limit = uri.getQueryParameter("limit")
            showLoading()
        } catch (exception: Exception) {
            // no usable next page link: load the first page
            newFeedFlag.value = false
            lastActivityTime = null
            page = null
            limit = "20"
        }
        val tempResult = MutableLiveData<ApiResult<FeedData>>()
        repository.feedApiService.fetchLazyFeed(lastActivityTime, page, limit)
            .enqueue(FeedResponseCallback(repository, tempResult, lastActivityTime))
        feedListResult.addSource(tempResult, FeedListObserver(tempResult, this))

    }

    /** The certificate's first-page image, rendered off the main thread; null without a link. */
    fun getImageLiveData(url: String?): LiveData<Bitmap?>? {
        // Null or empty URLs get no LiveData at all, so callers must handle a null return.
        if (url.isNullOrEmpty()) return null
        val bitmapResult = MediatorLiveData<Bitmap?>()
        // The LiveData is returned at once; downloadThumbnail fills it later with postValue,
        // possibly with null.
        viewModelScope.launch(Dispatchers.IO) { downloadThumbnail(bitmapResult, this@FeedViewModel, url) }
        return bitmapResult
    }

    fun isCurrentUser(uid: String?): Boolean {
        // With no stored profile the left side is null, so this returns true only when uid is also
        // null.
        return appPreference.getUserProfile()?.id == uid
    }

    class FeedListObserver(
        private val liveData: LiveData<ApiResult<FeedData>>,
        private val viewModel: FeedViewModel
    ) : Observer<ApiResult<FeedData>> {
        override fun onChanged(apiResult: ApiResult<FeedData>) {
            when (apiResult) {
                is ApiResult.Success -> {
                    // A null value or a response without a link sets nextPageUrl to null, the same
                    // state refresh leaves.
                    viewModel.nextPageUrl = apiResult.value?.nextPageUrl
                    apiResult.value?.feed?.let {
                        // An empty page marks the end: a response with an empty feed list makes
                        // later loadNextPage calls return early until refresh, while a null feed
                        // leaves endReached as it was.
                        viewModel.endReached.value = it.isEmpty()
                    }
                    viewModel.feedListResult.value = ApiResult.Success(apiResult.value?.feed)
                }
                is ApiResult.Failure -> run {
                    viewModel.feedListResult.value = ApiResult.Failure(apiResult.message)
                }
                else -> {}
            }
            // hideLoading runs for every outcome, then the one-shot source is detached.
            viewModel.hideLoading()
            viewModel.feedListResult.removeSource(liveData)
        }
    }
}
