/*
 * Read-only extensions rename binding views for the rooms screen, and every getter hands back the
 * view the binding already holds, so each name and its target are one object. The socket handler
 * gains start and stop names for joining and leaving its channel, and RoomsPageTransformer is
 * PagePositionTransformer.
 */
package ui

import app.databinding.AbstractImageTextBinding
import app.databinding.HeadingFrameBinding
import app.databinding.ShimmerListBinding3
import app.databinding.ViewPagerBinding2
import app.socket.ChannelSocketHandler

/*
 * The rooms screen's views, socket calls and page transformer under the names the rooms screen
 * reads them by (its binding, layout_rooms_main, names them otherwise).
 */
val ShimmerListBinding3.viewPagerRooms get() = viewPager
val ShimmerListBinding3.rvRooms get() = secondaryRecyclerView
val ShimmerListBinding3.rvTags get() = primaryRecyclerView
val ShimmerListBinding3.layoutSearchFilter get() = footer
val ShimmerListBinding3.layoutEmptyContainer get() = emptyLayout
val ShimmerListBinding3.layoutRoomsContent get() = primaryLayout
val ShimmerListBinding3.layoutEmptyState get() = emptyState
val AbstractImageTextBinding.imgEmpty get() = imageView
val AbstractImageTextBinding.tvEmptyTitle get() = bodyText
val AbstractImageTextBinding.tvEmptyMessage get() = captionText
val ShimmerListBinding3.tvLiveRoomsTitle get() = dividerLine
/**
 * tvRoomsTitle and layoutAllRooms are the same view, so changing one changes the other.
 */
val ShimmerListBinding3.tvRoomsTitle get() = secondaryLayout
val ShimmerListBinding3.layoutAllRooms get() = secondaryLayout
val ShimmerListBinding3.layoutToolbar get() = headerBinding
val HeadingFrameBinding.tvTitle get() = headingView
val ShimmerListBinding3.layoutSponsoredBanner get() = qualaRio
val ViewPagerBinding2.viewpagersponsoredBanner get() = viewPager
fun ChannelSocketHandler.stopListening() = leaveChannel()
fun ChannelSocketHandler.startListening() = joinChannel()
typealias RoomsPageTransformer = PagePositionTransformer
