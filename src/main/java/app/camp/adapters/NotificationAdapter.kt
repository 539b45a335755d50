/*
 * Renders the list held in notifications, choosing one of three layouts from each item's type
 * string. getItemViewType sends the two friend-request types to their own layouts and every other
 * type to subscription_item. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder calls the bind method that casts to that binding. Each bind method sets a
 * time-category header, an indicator area and a click action, and records unread ids in the view
 * model's seenNotificationIds. Friend-request rows also answer the request through the view model,
 * and rejecting one removes it from notifications in place.
 */
package app.camp.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.data.model.AppNotification
import app.home.viewmodel.NotificationViewModel
import app.evsavo.filter.RequestStatus
import app.support.BindingAdapters
import app.ui.binding.AnimationBinding
import app.ui.binding.DetailBinding
import app.ui.binding.LessonItemBinding
import com.app.campk12.coding.R

class NotificationAdapter(
    private val viewModel: NotificationViewModel
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Every callback reads this list, and the reject button changes it in place, so any other
     * change to it must be reported to the adapter through a notify call.
     */
    var notifications = ArrayList<AppNotification>()

    /**
     * These value strings are compared against AppNotification.type. A type string that matches
     * none of them gets the generic layout and no indicator.
     */
    enum class NotificationType(val value: String) {
        FRIEND_REQUEST_ACCEPTED("FRIEND_REQUEST_ACCEPTED"),
        FRIEND_REQUEST_RECEIVED("FRIEND_REQUEST_RECEIVED"),
        PROJECT_APPRECIATION("PROJECT_APPRECIATION"),
        PROJECT_PUBLISHED("PROJECT_PUBLISHED"),
        PINNED_FEED_POSTED("PINNED_FEED_POSTED"),
        LIVE_EVENT_CREATED("LIVE_EVENT_CREATED"),
        LIVE_EVENT_STARTED("LIVE_EVENT_STARTED"),
        CUSTOM("CUSTOM")
    }

    /**
     * The returned layout resource id also serves as the view type, so onCreateViewHolder can
     * switch on it. This mapping must match the one in onBindViewHolder, because each bind method
     * casts binding to the class inflated for its type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = notifications[position]
        return when (item.type) {
            NotificationType.FRIEND_REQUEST_ACCEPTED.value -> R.layout.item_acceptance
            NotificationType.FRIEND_REQUEST_RECEIVED.value -> R.layout.item_friend_request
            else -> R.layout.subscription_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            R.layout.item_acceptance -> AnimationBinding.inflate(inflater, parent, false)
            R.layout.item_friend_request -> DetailBinding.inflate(inflater, parent, false)
            else -> LessonItemBinding.inflate(inflater, parent, false)
        }
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notificationHolder = holder as NotificationViewHolder
        val item = notifications[position]
        val isLast = (position == notifications.size - 1)
        // Any exception while binding, such as a failed cast or a null subtitle reaching !!, is
        // only printed, and the row keeps whatever was set before the failure.
        try {
            when (item.type) {
                NotificationType.FRIEND_REQUEST_RECEIVED.value -> notificationHolder.bindFriendRequest(
                    item,
                    isLast
                )

                NotificationType.FRIEND_REQUEST_ACCEPTED.value -> notificationHolder.bindFriendAccepted(
                    item, isLast
                )

                else -> notificationHolder.bindItem(item, isLast)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class NotificationViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

        /**
         * The first row always shows its header, and the last row never does unless it is also the
         * first. Any other row shows it only when its category differs from the row above. For
         * example, categories Today, Today, Earlier at positions 0 to 2 give true, false, false,
         * because position 2 is the last row.
         */
        fun isCategoryVisible(isLast: Boolean, item: AppNotification): Boolean {
            return if (adapterPosition == 0) {
                true
            } else {
                if (isLast) {
                    false
                } else {
                    item.timeCategory != notifications[adapterPosition - 1].timeCategory
                }
            }
        }

        /**
         * @returns true when there's an indicator otherwise false
         */
        private fun bindIndicator(view: ImageView, item: AppNotification): Boolean {
            // Fixed types get a bundled drawable. CUSTOM loads the image from item.indicator and
            // returns false when that is null, and so does any unknown type.
            when (item.type) {
                NotificationType.FRIEND_REQUEST_RECEIVED.value,
                NotificationType.FRIEND_REQUEST_ACCEPTED.value -> {
                    view.setImageResource(R.drawable.ic_friend_24dp)
                    return true
                }

                NotificationType.PINNED_FEED_POSTED.value -> {
                    view.setImageResource(R.drawable.ic_pinned_feed_dp)
                    return true
                }

                NotificationType.PROJECT_PUBLISHED.value -> {
                    view.setImageResource(R.drawable.ic_project_indicator)
                    return true
                }

                NotificationType.PROJECT_APPRECIATION.value -> {
                    view.setImageResource(R.drawable.ic_project_appreciation_dp)
                    return true
                }

                NotificationType.LIVE_EVENT_CREATED.value -> {
                    view.setImageResource(R.drawable.ic_live_event_indicator)
                    return true
                }

                NotificationType.LIVE_EVENT_STARTED.value -> {
                    view.setImageResource(R.drawable.ic_live_event_now)
                    return true
                }

                NotificationType.CUSTOM.value -> {
                    item.indicator?.let {
                        BindingAdapters.loadImage(view, it)
                        return true
                    } ?: return false

                }
                else -> return false
            }
        }


        /**
         * Binds an AnimationBinding row. The indicator area is chosen in this order: a
         * live-event-started item shows only the animation, a live-event-created item shows the
         * frame with pregnant_star_bg, and otherwise bindIndicator decides between the
         * circle-framed icon and hiding the frame.
         */
        fun bindFriendAccepted(item: AppNotification, isLast: Boolean) {
            val binding = binding as AnimationBinding
            binding.setModel(item)
            binding.callback = viewModel

            binding.footerView.text =
                BindingAdapters.formatText(item.subtitle!!, 0)
            if (item.type == NotificationType.LIVE_EVENT_STARTED.value) {
                binding.frame.visibility = View.GONE
                binding.iconOne.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
            } else if (item.type == NotificationType.LIVE_EVENT_CREATED.value) {
                binding.frame.setBackgroundResource(R.drawable.pregnant_star_bg)
                binding.frame.visibility = View.VISIBLE
                binding.iconOne.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            } else if (binding.iconOne.let { bindIndicator(it, item) }) {
                binding.frame.setBackgroundResource(R.drawable.circle)
                binding.frame.visibility = View.VISIBLE
                binding.iconOne.visibility = View.VISIBLE
            } else {
                binding.frame.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            }
            binding.titleView.text = item.timeCategory
            if (isCategoryVisible(isLast, item)) {
                binding.titleView.visibility = View.VISIBLE
            } else {
                binding.titleView.visibility = View.GONE
            }
            // Only unread items are added, so the collected ids belong to unread notifications
            // that have been bound.
            if (!item.hasRead) {
                viewModel.seenNotificationIds.add(item.id)
            }

            // adapterPosition is read when the tap happens, not at bind time, so it reflects moves
            // and removals made after binding.
            binding.root.setOnClickListener {
                viewModel.setActionUpdate(
                    item.type,
                    item.appNotificationPayload,
                    adapterPosition
                )
            }
        }

        /**
         * Handles the header, indicator and unread ids on a DetailBinding the same way
         * bindFriendAccepted does. It adds accept and reject buttons that answer through
         * respondToFriendRequest with the sender id, or with an empty string when the payload has
         * none.
         */
        fun bindFriendRequest(item: AppNotification, isLast: Boolean) {
            val binding = binding as DetailBinding
            binding.setItem(item)
            binding.status = viewModel
            binding.footerView.text =
                BindingAdapters.formatText(item.subtitle!!, 0)
            if (item.type == NotificationType.LIVE_EVENT_STARTED.value) {
                binding.frameContainer.visibility = View.GONE
                binding.imageStart.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
            } else if (item.type == NotificationType.LIVE_EVENT_CREATED.value) {
                binding.frameContainer.setBackgroundResource(R.drawable.pregnant_star_bg)
                binding.frameContainer.visibility = View.VISIBLE
                binding.imageStart.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            } else if (binding.imageStart.let { bindIndicator(it, item) }) {
                binding.frameContainer.setBackgroundResource(R.drawable.circle)
                binding.frameContainer.visibility = View.VISIBLE
                binding.imageStart.visibility = View.VISIBLE
            } else {
                binding.frameContainer.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            }
            binding.captionView.text =
                item.timeCategory
            if (isCategoryVisible(isLast, item)) {
                binding.captionView.visibility = View.VISIBLE
            } else {
                binding.captionView.visibility = View.GONE
            }
            if (!item.hasRead) {
                viewModel.seenNotificationIds.add(item.id)
            }

            binding.secondaryButton.setOnClickListener {
                val position = adapterPosition
                // A holder that is being removed or not yet laid out reports NO_POSITION, and
                // removeAt(-1) would throw, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                viewModel.respondToFriendRequest(
                    item.appNotificationPayload?.senderDetails?.id ?: "",
                    RequestStatus.REJECTED
                )
                notifications.removeAt(position)
                notifyItemRemoved(position)
                // The row that moved into this position now has a different row above it, so it is
                // rebound to recompute its header visibility. When the removed row was the last
                // one, no row needs rebinding.
                if (position < notifications.size) notifyItemChanged(position)
            }

            binding.primaryButton.setOnClickListener {
                // Accepting keeps the row and rewrites its footer on the spot: the sender's name
                // styled with InEvsaVoUserNameTextAppearance, followed by the plain suffix, and
                // group is hidden.
                binding.footerView.text = SpannableStringBuilder(
                    item.appNotificationPayload?.senderDetails?.name!!
                ).apply {
                    val otherSpannable = SpannableStringBuilder(" is now in your camp")
                    // The span runs from 0 to this.length measured before the append, so only the
                    // name is styled. A five-character name gets a span over 0..5, and the suffix
                    // stays unstyled.
                    setSpan(
                        TextAppearanceSpan(context, R.style.InEvsaVoUserNameTextAppearance),
                        0,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    append(otherSpannable);
                }

                binding.group.visibility = View.GONE

                viewModel.respondToFriendRequest(
                    item.appNotificationPayload?.senderDetails?.id ?: "",
                    RequestStatus.ACCEPTED
                )
            }

            binding.root.setOnClickListener {
                viewModel.setActionUpdate(
                    item.type,
                    item.appNotificationPayload,
                    adapterPosition
                )
            }
        }

        /**
         * Binds the generic LessonItemBinding row, used for every type except the two
         * friend-request ones. Project-published and project-appreciation items use the payload's
         * profilePic as the thumbnail, and other items use item.thumbnail. The indicator, header
         * and unread handling follow the same order as in the other bind methods.
         */
        fun bindItem(item: AppNotification, isLast: Boolean) {
            val binding = binding as LessonItemBinding
            binding.setItem(item)
            binding.viewState = viewModel
            binding.countView.text = BindingAdapters.formatText(item.subtitle!!, 0)
            if (item.type == NotificationType.PROJECT_PUBLISHED.value ||
                item.type == NotificationType.PROJECT_APPRECIATION.value
            ) {
                BindingAdapters.loadImage(binding.thumbView, item.appNotificationPayload?.profilePic)
            } else {
                BindingAdapters.loadImage(binding.thumbView, item.thumbnail)
            }
            if (item.type == NotificationType.LIVE_EVENT_STARTED.value) {
                binding.container.visibility = View.GONE
                binding.iconView.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
            } else if (item.type == NotificationType.LIVE_EVENT_CREATED.value) {
                binding.container.setBackgroundResource(R.drawable.pregnant_star_bg)
                binding.container.visibility = View.VISIBLE
                binding.iconView.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            } else if (binding.iconView.let { bindIndicator(it, item) }) {
                binding.container.setBackgroundResource(R.drawable.circle)
                binding.container.visibility = View.VISIBLE
                binding.iconView.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE
            } else {
                binding.container.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            }
            binding.titleView.text = item.timeCategory
            if (isCategoryVisible(isLast, item)) {
                binding.titleView.visibility = View.VISIBLE
            } else {
                binding.titleView.visibility = View.GONE
            }
            if (!item.hasRead) {
                viewModel.seenNotificationIds.add(item.id)
            }

            binding.root.setOnClickListener {
                viewModel.setActionUpdate(
                    item.type,
                    item.appNotificationPayload,
                    adapterPosition
                )
            }
        }
    }


}
