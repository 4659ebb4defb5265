/*
 * Fills an exhibitor profile bottom sheet from a detail response and acts as the callback the
 * fragment's request delivers its result to. invoke forwards to handleDetailResponse. That method
 * stops if the fragment is detached, shows a toast and closes the main view on error, and
 * otherwise stores the detail on the fragment and turns each section of the binding on or off from
 * its fields. Along the way it writes shared state back to the fragment: ids, the tag CSV, the
 * room, video, image and file lists, banner fields and tab modes. It then calls the fragment's
 * setup methods, which read that state, so each assignment must come before the setup call that
 * uses it. The last step builds tab icons and titles from three mode flags and passes them to
 * configureTabs.
 */
package app.belvavia

import app.analytics2.AnalyticsTracker
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.theme.views.CustomThemeTabLayout
import com.torritra.utils.BottomSheetViewPager
import config.EventConfig
import app.util2.AppHelper
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps no state of its own; every result is written into the fragment it wraps. It extends the
 * Kotlin runtime Lambda with arity 1 and implements Function1, so an instance can be passed
 * wherever a (CommonResponse<ExhibitorDetailResponse>) -> Unit is expected.
 */
class ExhibitorDetailCallback(@JvmField val fragment: DorteRexProfileSheet) :
    Lambda<Unit>(1), Function1<CommonResponse<ExhibitorDetailResponse>, Unit> {

    /**
     * Entry point when the object is called as a function. It only delegates, so the same logic
     * can also be reached by name.
     */
    override fun invoke(response: CommonResponse<ExhibitorDetailResponse>) {
        handleDetailResponse(response)
    }

    /**
     * Runs once per response and changes only the fragment and its binding. It can be called again
     * with a new response, but fields it leaves alone keep their earlier values, as noted at the
     * steps below.
     */
    fun handleDetailResponse(response: CommonResponse<ExhibitorDetailResponse>) {
        // A response can arrive after the sheet has been removed. Reading the binding or calling
        // requireActivity at that point would fail, because requireActivity throws when the
        // fragment is not attached, so the whole update is skipped.
        if (!fragment.isAdded) return

        val binding = fragment.fragmentDorteRexViewProfileBinding

        // The loading placeholder is hidden and the footer shown before the error branch, so both
        // outcomes leave the shimmer off.
        binding.shimmerLayout.visibility = View.GONE
        binding.footerContainer.visibility = View.VISIBLE

        val error = response.error
        // A non-null error takes priority even if success is also filled; in that case success is
        // never read.
        if (error != null) {
            // A null message becomes an empty string, so the toast is still shown.
            val message = error.message ?: ""
            // Handler() with no argument uses the calling thread's looper. The main view is hidden
            // 750 ms later, while the toast is shown on the activity's decor view for 3000 ms.
            Handler().postDelayed(Runnable {
                fragment.hideMainView()
            }, 750)

            AppHelper.showToastDefault(
                fragment.requireActivity(),
                message,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
            return
        }

        // Success case
        fragment.exhibitor_detail = response.success?.data
        val exhibitorId = fragment.exhibitor_detail?.exhibitorProfileDetailId
        // A missing id is stored as 0; the analytics event below reads this stored value, not the
        // detail's field.
        fragment.exhibitorId = exhibitorId ?: 0

        // A null isDetailsShared counts as not shared, which selects the I_AM_INTERESTED label.
        val canShareDetails = (fragment.exhibitor_detail?.isDetailsShared) ?: false
        fragment.canShareDetails = canShareDetails

        if (fragment.canShareDetails) {
            binding.rsvpButton.text = fragment.resources.getString(R.string.YOUR_DETAILS_ARE_SHARED)
        } else {
            binding.rsvpButton.text = fragment.resources.getString(R.string.I_AM_INTERESTED)
        }

        // requestBoothProfile is started before the rest of the UI is filled, and nothing here
        // waits for its result.
        if (fragment.isAdded) {
            fragment.requestBoothProfile()
        }

        // The shimmer was only hidden at the start; this step also stops its animation.
        binding.shimmerLayout.apply {
            visibility = View.GONE
            stopShimmerAnimation()
        }

        // The event is sent only when the sheet was opened from a tag. props stays an empty
        // Bundle, so every event property travels in the JSON object. In org.json, put with a null
        // value removes the key, so a null name or category is left out of the event rather than
        // sent as null.
        if (fragment.taggedSource.isNotEmpty()) {
            val props = Bundle()
            val jsonobject2 = JSONObject()
            jsonobject2.put("source", "tag")
            jsonobject2.put("tag source", fragment.taggedSource)
            jsonobject2.put("booth id", fragment.exhibitorId)
            jsonobject2.put("booth name", fragment.exhibitor_detail?.name)
            jsonobject2.put("booth type", fragment.exhibitor_detail?.category)
            AnalyticsTracker().trackEvent(
                fragment.requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "view booth profile",
                fragment.taggedSource,
                props,
                jsonobject2
            )
        }

        binding.headingPrice.text = fragment.exhibitorProfileResponse?.name
        binding.titleDescription.text = fragment.exhibitorProfileResponse?.name

        // A null tags value becomes an empty string, so tagsCsv is never null and the check before
        // setupTagChips alone decides whether chips are built.
        val tags = fragment.exhibitor_detail?.tags ?: ""
        fragment.tagsCsv = tags

        // ArrayList(...) copies the list, so later changes to fragment.roomList do not touch the
        // detail's list. When roomList is null, fragment.roomList keeps whatever it held before,
        // and the rooms section further down reads that value.
        if ((fragment.exhibitor_detail?.roomList) != null) {
            val arrayListRoomItems = fragment.exhibitor_detail?.roomList
            fragment.roomList = ArrayList(arrayListRoomItems)
        }

        // A null isLive counts as false and hides the share icon.
        if (fragment.exhibitor_detail?.isLive == true) {
            binding.shareIcon.visibility = View.VISIBLE
        } else {
            binding.shareIcon.visibility = View.GONE
        }

        val location = fragment.exhibitor_detail?.location
        if (!location.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = fragment.exhibitorProfileResponse?.location
        } else {
            binding.subtitleText.visibility = View.GONE
        }

        // The profile URL is the CDN base followed by exhibitor/, the event id, /300/ and the file
        // name. For example, event id 42 and file a.png give <cdn>exhibitor/42/300/a.png. The
        // image view and the avatar placeholder are mutually exclusive.
        val profile_img = fragment.exhibitor_detail?.profileImg
        if (!profile_img.isNullOrEmpty()) {
            binding.commentIcon.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.GONE
            val profileImageUrl =
                "${Store.getCdnUrl()}exhibitor/${EventConfig.eventId}/300/${fragment.exhibitorProfileResponse?.profileImg}"
            val profileImageView = binding.commentIcon
            val profileContext = binding.commentIcon.context
            // The load is skipped when the view has no context.
            if (profileContext != null) {
                Glide.with(profileContext).load(profileImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(profileImageView)
            }
        } else {
            // Without a profile image, the avatar view shows a fixed default picture from the CDN
            // instead.
            binding.commentIcon.visibility = View.GONE
            binding.avatarImage.visibility = View.VISIBLE
            val defaultImageView = binding.avatarImage
            val defaultContext = binding.avatarImage.context
            val defaultImageUrl = Store.getCdnUrl() + "comm_v2/images/profile/exhibitor_default.png"
            if (defaultContext != null) {
                Glide.with(defaultContext).load(defaultImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(defaultImageView)
            }
        }

        // Only an explicit false takes the primary style with border width 2. Both true and a null
        // isBookmark take the accent style with width 0.
        if (fragment.exhibitor_detail?.isBookmark == false) {
            binding.joinButton.setButtonBgAndBorder(
                2,
                fragment.getString(R.string.PRIMARY_COLOR),
                fragment.getString(R.string.PRIMARY_COLOR)
            )
            binding.joinButton.setDrawableTintColor(fragment.getString(R.string.PRIMARY_FONT_COLOR))
            binding.joinButton.setFontAndTextOpacityColor(fragment.getString(R.string.PRIMARY_FONT_COLOR))
        } else {
            binding.joinButton.setButtonBgAndBorder(
                0,
                fragment.getString(R.string.ACCENT_COLOR),
                fragment.getString(R.string.ACCENT_COLOR)
            )
            binding.joinButton.setDrawableTintColor(fragment.getString(R.string.TERTIARY_FONT_COLOR))
            binding.joinButton.setFontAndTextOpacityColor(fragment.getString(R.string.TERTIARY_FONT_COLOR))
        }

        // The category chip is shown only for a non-empty category. Its drawable takes background
        // and border colors read from the same theme key, with a corner radius of _4sdp.
        if (fragment.exhibitorProfileResponse?.category != null && fragment.exhibitorProfileResponse?.category!!.isNotEmpty()) {
            binding.captionPrice.visibility = View.VISIBLE
            val backgroundColor = HDSThemeColorHelper.getColorByKey(
                fragment.requireContext(),
                fragment.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
            )
            val borderColor = HDSThemeColorHelper.getColorByKey(
                fragment.requireContext(),
                fragment.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
            )
            binding.captionPrice.background = HelperFunctionality.getCornerDrawable(
                backgroundColor,
                fragment.resources.getDimension(R.dimen._4sdp),
                0,
                borderColor,
                0
            )
            binding.captionPrice.text = fragment.exhibitorProfileResponse?.category
        } else {
            binding.captionPrice.visibility = View.GONE
        }

        // The description block, its heading and the actions row are shown or hidden together. The
        // read-more helper receives the description text and the target view.
        if (fragment.exhibitorProfileResponse?.description != null && fragment.exhibitorProfileResponse?.description!!.isNotEmpty()) {
            binding.actionsLayout.visibility = View.VISIBLE
            binding.headingText.visibility = View.VISIBLE
            binding.captionDate.visibility = View.VISIBLE
            AppHelper.setReadMoreTextDefault(
                fragment.requireContext(),
                fragment.exhibitor_detail?.description,
                binding.captionDate,
                true
            )
        } else {
            binding.captionDate.visibility = View.GONE
            binding.headingText.visibility = View.GONE
            binding.actionsLayout.visibility = View.GONE
        }

        // The contact header and bottom layout are hidden only when the phone pair is incomplete
        // and the email is also empty. For example, a phone code with an empty number plus an
        // email still shows the header: the phone row is hidden and the email row is shown.
        val phoneCode = fragment.exhibitor_detail?.phoneCode
        val phoneNumber = fragment.exhibitor_detail?.phone
        var phoneNumberAvailable = false
        if (!phoneCode.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
            phoneNumberAvailable = true
        }
        if (phoneNumberAvailable) {
            binding.titleSponsors.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
        } else if (fragment.exhibitor_detail?.email.isNullOrEmpty()) {
            binding.titleSponsors.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.titleSponsors.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
        }

        // The phone row needs both the code and the number. The text joins them with one space.
        if (!phoneCode.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
            binding.infoLayout.visibility = View.VISIBLE
            binding.bodyText.text =
                (fragment.exhibitorProfileResponse?.phoneCode + " " + fragment.exhibitorProfileResponse?.phone)
        } else {
            binding.infoLayout.visibility = View.GONE
        }

        // A null email is treated as absent here, as in the contact title check above.
        if (!fragment.exhibitor_detail?.email.isNullOrEmpty()) {
            binding.detailsLayout.visibility = View.VISIBLE
            binding.metaText.text = fragment.exhibitorProfileResponse?.email
        } else {
            binding.detailsLayout.visibility = View.GONE
        }

        // The CTA fields are trimmed only for the block check below, so whitespace counts as empty
        // there. The per-view checks further down use the untrimmed values, so a label of only
        // spaces hides the whole block but still counts as present for the child views.
        val ctaTitle = fragment.exhibitor_detail?.ctaTitle?.trim()
        val ctaButtonLabel = fragment.exhibitor_detail?.ctaButtonLabel?.trim()
        val ctaDescription = fragment.exhibitor_detail?.ctaDescription?.trim()

        if (ctaTitle.isNullOrEmpty() && ctaButtonLabel.isNullOrEmpty() && ctaDescription.isNullOrEmpty()) {
            binding.buttonsLayout.visibility = View.GONE
        } else {
            binding.buttonsLayout.visibility = View.VISIBLE
        }
        // The title text is always assigned, even when the block is hidden.
        binding.titleText.text = fragment.exhibitorProfileResponse?.ctaTitle
        if (!fragment.exhibitor_detail?.ctaDescription.isNullOrEmpty()) {
            binding.secondaryBodyText.visibility = View.VISIBLE
            binding.secondaryBodyText.text = fragment.exhibitorProfileResponse?.ctaDescription
        } else {
            // INVISIBLE instead of GONE keeps the view's space in the layout, so the button row
            // below does not move up.
            binding.secondaryBodyText.visibility = View.INVISIBLE
        }

        if (!fragment.exhibitor_detail?.ctaButtonLabel.isNullOrEmpty()) {
            binding.followButton.visibility = View.VISIBLE
            binding.followButton.text = fragment.exhibitorProfileResponse?.ctaButtonLabel
        } else {
            binding.followButton.visibility = View.INVISIBLE
        }

        // Tag chips are built only when the CSV stored above is non-empty. isAdded is checked
        // again before the fragment builds them.
        if (fragment.tagsCsv.isNotEmpty()) {
            binding.tagsFlow.visibility = View.VISIBLE
            if (fragment.isAdded) {
                fragment.setupTagChips()
            }
        } else {
            binding.tagsFlow.visibility = View.GONE
        }

        // A missing rating is passed on as an empty string.
        fragment.updateRatingLabel(fragment.exhibitorProfileResponse?.rating ?: "")

        // Each value here backs one social button: Facebook, Twitter, LinkedIn, website, Instagram
        // and WhatsApp.
        val fbUrl = fragment.exhibitor_detail?.fbUrl
        val twitterUrl = fragment.exhibitor_detail?.twitterUrl
        val linkedinUrl = fragment.exhibitor_detail?.linkedUrl
        val websiteUrl = fragment.exhibitor_detail?.websiteUrl
        val instagramUrl = fragment.exhibitor_detail?.instagramUrl
        val whatsappNumber = fragment.exhibitor_detail?.whatsappNo

        // The social row is hidden only when all six values are null or empty. A value equal to
        // the text "null" counts as present here, so the row can be shown even when the checks
        // below hide every button.
        if (fbUrl.isNullOrEmpty() && twitterUrl.isNullOrEmpty() && linkedinUrl.isNullOrEmpty() &&
            websiteUrl.isNullOrEmpty() && instagramUrl.isNullOrEmpty() && whatsappNumber.isNullOrEmpty()
        ) {
            binding.tagsLayout.visibility = View.GONE
        } else {
            binding.tagsLayout.visibility = View.VISIBLE
        }
        // Each button is hidden when its value is null, empty or the text "null" in any case. No
        // button is set VISIBLE here, so each keeps the visibility it already had.
        if (fbUrl.isNullOrEmpty() || fbUrl.equals("null", ignoreCase = true)) {
            binding.registerButton.visibility = View.GONE
        }
        if (twitterUrl.isNullOrEmpty() || twitterUrl.equals("null", ignoreCase = true)) {
            binding.shareButton.visibility = View.GONE
        }
        if (linkedinUrl.isNullOrEmpty() || linkedinUrl.equals("null", ignoreCase = true)) {
            binding.cancelButton.visibility = View.GONE
        }
        if (websiteUrl.isNullOrEmpty() || websiteUrl.equals("null", ignoreCase = true)) {
            binding.chatButton.visibility = View.GONE
        }
        if (instagramUrl.isNullOrEmpty() || instagramUrl.equals("null", ignoreCase = true)) {
            binding.saveButton.visibility = View.GONE
        }
        // whatsappNumber is checked with isNullOrEmpty, like the other links.
        if (whatsappNumber.isNullOrEmpty() || whatsappNumber.equals("null", ignoreCase = true)) {
            binding.liveButton.visibility = View.GONE
        }

        // The image branch runs only when the banner type equals "Image" in any case. A null type
        // goes to the video branch, because String?.equals returns false for a null receiver.
        if (fragment.exhibitor_detail?.spotlightBannerType.equals("Image", ignoreCase = true)) {
            // spotlightBanner holds a JSON array as text. Values equal to the fragment's
            // emptyListMarker are skipped like empty ones.
            if (!fragment.exhibitor_detail?.spotlightBanner.isNullOrEmpty() &&
                fragment.exhibitor_detail?.spotlightBanner != fragment.emptyListMarker
            ) {
                try {
                    val jsonArray = JSONArray(fragment.exhibitor_detail?.spotlightBanner)
                    if (jsonArray.length() > 0) {
                        // The first object that has img_file_name wins, and its value is stored in
                        // fragment.videoUrl, which this branch uses for the image name. When no
                        // object has the key or parsing fails, videoUrl keeps its earlier value,
                        // and the check below decides between that value and the default cover.
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            if (jsonObject.has("img_file_name")) {
                                val videoUrl = jsonObject.getString("img_file_name")
                                fragment.videoUrl = videoUrl
                                break
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            if (fragment.videoUrl.isNotEmpty()) {
                binding.likeIcon.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.VISIBLE
                // The banner URL is built from the CDN base, the event id and the stored file
                // name.
                val videoUrl =
                    "${Store.getCdnUrl()}banner/exhibitor_spotlight_banner/${EventConfig.eventId}/1036/${fragment.videoUrl}"
                val context = fragment.contextToPass
                // The same bitmap request is sent twice, to two separate targets; each target
                // class handles its own copy.
                val target: Target<Bitmap> = BlurredBackgroundTarget(fragment)
                Glide.with(context).asBitmap().load(videoUrl).into(target)

                val target1: Target<Bitmap> = BlurredCoverTarget(fragment)
                Glide.with(context).asBitmap().load(videoUrl).into(target1)
            } else {
                binding.likeIcon.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.VISIBLE
                // With no banner file, the default cover image is loaded into two other targets.
                val context = fragment.contextToPass
                val videoUrl = Store.getCdnUrl() + "comm_v2/images/cover/exhibitor_cover.png"
                val target: Target<Bitmap> = ThumbnailBackgroundTarget(fragment)
                Glide.with(context).asBitmap().load(videoUrl).into(target)

                // This load uses fragment.context, which can be null, and is skipped in that case;
                // the other loads use contextToPass.
                val fragmentContext = fragment.context
                val coverUrl = Store.getCdnUrl() + "comm_v2/images/cover/exhibitor_cover.png"
                val target3: Target<Bitmap> = ThumbnailCoverTarget(fragment)
                if (fragmentContext != null) {
                    Glide.with(fragmentContext).asBitmap().load(coverUrl).into(target3)
                }
            }
        } else {
            // For a video banner only the first array element is read: its type goes to
            // videoSource and its link to descriptionText. Missing keys leave the earlier values
            // in place.
            if (!fragment.exhibitor_detail?.spotlightBanner.isNullOrEmpty() &&
                fragment.exhibitor_detail?.spotlightBanner != fragment.emptyListMarker
            ) {
                try {
                    val jsonArray = JSONArray(fragment.exhibitor_detail?.spotlightBanner)
                    if (jsonArray.length() > 0 && jsonArray.length() > 0) {
                        val jsonObject = jsonArray.getJSONObject(0)
                        if (jsonObject.has("type")) {
                            val type = jsonObject.getString("type")
                            fragment.videoSource = type
                        }
                        if (jsonObject.has("link")) {
                            val link = jsonObject.getString("link")
                            fragment.descriptionText = link
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // An empty link falls through to the default cover images loaded further down.
            if (fragment.descriptionText.isNotEmpty()) {
                val sourceString = fragment.descriptionText
                // Extracts the YouTube video id from the banner link
                val pattern =
                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                val matcher = pattern.matcher(sourceString)
                // The match stops at #, &, ? or a newline. For example, a link ending in
                // watch?v=abc123&t=5 gives abc123. When nothing matches, videoUrl becomes an empty
                // string, which sends control to the Vimeo and Youku checks.
                fragment.videoUrl = if (matcher.find()) matcher.group() ?: "" else ""
                if (fragment.videoUrl.isNotEmpty()) {
                    binding.likeIcon.visibility = View.VISIBLE
                    binding.coverImage.visibility = View.VISIBLE
                    // The thumbnail is worked out from the full link, not from the extracted id,
                    // and it is loaded into both banner views.
                    val thumbUrl = AppHelper.getYoutubeThumbnail(fragment.descriptionText)
                    val bannerImageView = binding.likeIcon
                    val bannerContext = binding.likeIcon.context
                    if (bannerContext != null && thumbUrl != null) {
                        Glide.with(bannerContext).load(thumbUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerImageView)
                    }
                    val backgroundImageView = binding.coverImage
                    val backgroundContext = binding.coverImage.context
                    if (backgroundContext != null && thumbUrl != null) {
                        Glide.with(backgroundContext).load(thumbUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(backgroundImageView)
                    }
                    // The player is shown 200 ms later on the main looper, after the thumbnail
                    // loads have been queued.
                    val handler = Handler(Looper.getMainLooper())
                    val delay: Long = 200
                    handler.postDelayed(Runnable { fragment.showSpotlightVideo() }, delay)
                } else {
                    // Vimeo is detected by the link containing the VIMEO string resource. Youku is
                    // detected by the banner type matching the YOUKU resource. Links that fit
                    // neither load no player and no cover.
                    val oembedUrl = fragment.descriptionText
                    val vimeoOembed: String = fragment.contextToPass.resources.getString(R.string.VIMEO)
                    if (oembedUrl.contains(vimeoOembed, ignoreCase = true)) {
                        if (fragment.descriptionText.isNotEmpty()) {
                            fragment.loadVimeoPlayer(fragment.descriptionText)
                        }
                    } else if (fragment.videoSource.equals(
                            fragment.contextToPass.resources.getString(R.string.YOUKU),
                            ignoreCase = true
                        )
                    ) {
                        // The Youku id is taken from the banner link; an empty link loads no player.
                        if (fragment.descriptionText.isNotEmpty()) {
                            fragment.videoUrl = AppHelper.getYoukuVideoId(fragment.descriptionText)
                            fragment.loadYoukuPlayer(fragment.videoUrl)
                        }
                    }
                }
            } else {
                // With no banner link, the default cover is loaded into the logo targets, once for
                // each target.
                binding.likeIcon.visibility = View.VISIBLE
                binding.coverImage.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.VISIBLE
                var context = fragment.contextToPass
                var videoUrl = Store.getCdnUrl() + "comm_v2/images/cover/exhibitor_cover.png"
                var target: Target<Bitmap> = LogoBackgroundTarget(fragment)
                Glide.with(context).asBitmap().load(videoUrl).into(target)

                context = fragment.contextToPass
                videoUrl = Store.getCdnUrl() + "comm_v2/images/cover/exhibitor_cover.png"
                target = LogoCoverTarget(fragment)
                Glide.with(context).asBitmap().load(videoUrl).into(target)
            }
        }

        // The rating section is hidden only when the flag is exactly "0"; null or any other string
        // shows it.
        if (fragment.exhibitor_detail?.isRatingExhibitorRating == "0") {
            binding.sponsorsLayout.visibility = View.GONE
            binding.titleAttendees.visibility = View.GONE
            binding.sponsorsLayout.visibility = View.GONE
        } else {
            binding.sponsorsLayout.visibility = View.VISIBLE
            binding.titleAttendees.visibility = View.VISIBLE
            binding.sponsorsLayout.visibility = View.VISIBLE
        }

        // productVideos holds a JSON array as text. Gson parses it into a list. Any exception
        // inside the inner try, including a failed cast when the text parses to null, gives an
        // empty list, so the outer catch never sees Gson errors.
        if (!fragment.exhibitor_detail?.productVideos.isNullOrEmpty() &&
            fragment.exhibitor_detail?.productVideos != fragment.emptyListMarker
        ) {
            try {
                val jsonstr_video_array = fragment.exhibitor_detail?.productVideos ?: ""
                val gson = Gson()
                val videoList = if (jsonstr_video_array.isEmpty()) {
                    ArrayList<ProductVideoModel>()
                } else {
                    try {
                        val listType = object : TypeToken<List<ProductVideoModel?>?>() {}.type
                        gson.fromJson<List<ProductVideoModel>>(jsonstr_video_array, listType)
                            as ArrayList<ProductVideoModel>
                    } catch (e: Exception) {
                        ArrayList<ProductVideoModel>()
                    }
                }

                fragment.videoList = videoList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The title shows the count. For example, three videos give the VIDEOS string followed
            // by " (3)". setupVideosRecycler reads fragment.videoList, so the assignment above
            // must run first.
            if (fragment.videoList.size > 0) {
                binding.attendeesLayout.visibility = View.VISIBLE
                binding.titleTags.visibility = View.VISIBLE
                binding.sessionsList.visibility = View.VISIBLE
                binding.titleTags.text =
                    (fragment.resources.getString(R.string.VIDEOS) + " (" + fragment.videoList.size + ")")
                fragment.setupVideosRecycler()
            } else {
                binding.attendeesLayout.visibility = View.GONE
                binding.titleTags.visibility = View.GONE
                binding.sessionsList.visibility = View.GONE
            }
        } else {
            binding.attendeesLayout.visibility = View.GONE
            binding.titleTags.visibility = View.GONE
            binding.sessionsList.visibility = View.GONE
        }

        // roomList is the copy made earlier, or the previous value when the detail had no rooms.
        if (fragment.roomList.size > 0) {
            binding.agendaLayout.visibility = View.VISIBLE
            binding.titleRelated.visibility = View.VISIBLE
            binding.relatedList.visibility = View.VISIBLE
            fragment.setupRoomsRecycler()
        } else {
            binding.agendaLayout.visibility = View.GONE
            binding.titleRelated.visibility = View.GONE
            binding.relatedList.visibility = View.GONE
        }

        // The images use the same parse-or-empty pattern as the videos, with failures turned into
        // an empty list.
        if (!fragment.exhibitor_detail?.productImages.isNullOrEmpty() &&
            fragment.exhibitor_detail?.productImages != fragment.emptyListMarker
        ) {
            try {
                val jsonstr_image_array = fragment.exhibitor_detail?.productImages ?: ""
                val gson = Gson()
                val imageList = if (jsonstr_image_array.isEmpty()) {
                    ArrayList<ProductImagesModel>()
                } else {
                    try {
                        val listType = object : TypeToken<List<ProductImagesModel?>?>() {}.type
                        gson.fromJson<List<ProductImagesModel>>(jsonstr_image_array, listType)
                            as ArrayList<ProductImagesModel>
                    } catch (e: Exception) {
                        ArrayList<ProductImagesModel>()
                    }
                }
                fragment.imageList = imageList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (fragment.imageList.size > 0) {
                binding.speakersLayout.visibility = View.VISIBLE
                binding.titleAgenda.visibility = View.VISIBLE

                // An empty productLabel leaves the title text as it was. For example, a label "
                // Products " with four images becomes "Products (4)".
                if (!fragment.exhibitor_detail?.productLabel.isNullOrEmpty()) {
                    binding.titleAgenda.text =
                        (fragment.exhibitor_detail?.productLabel?.trim() + " (" + fragment.imageList.size + ')')
                }
                binding.attendeesList.visibility = View.VISIBLE
                fragment.setupImagesRecycler()
            } else {
                binding.speakersLayout.visibility = View.GONE
                binding.titleAgenda.visibility = View.GONE
                binding.attendeesList.visibility = View.GONE
            }
        } else {
            binding.speakersLayout.visibility = View.GONE
            binding.titleAgenda.visibility = View.GONE
            binding.attendeesList.visibility = View.GONE
        }

        // The files use the same parse-or-empty pattern. setupFilesRecycler reads
        // fragment.fileList, so it runs only after the assignment.
        if (!fragment.exhibitor_detail?.multipleFile.isNullOrEmpty() &&
            fragment.exhibitor_detail?.multipleFile != fragment.emptyListMarker
        ) {
            try {
                val jsonstr_file_array = fragment.exhibitor_detail?.multipleFile ?: ""
                val gson = Gson()
                val fileList = if (jsonstr_file_array.isEmpty()) {
                    ArrayList<ProductFilesModel>()
                } else {
                    try {
                        val listType = object : TypeToken<List<ProductFilesModel?>?>() {}.type
                        gson.fromJson<List<ProductFilesModel>>(jsonstr_file_array, listType)
                            as ArrayList<ProductFilesModel>
                    } catch (e: Exception) {
                        ArrayList<ProductFilesModel>()
                    }
                }
                fragment.fileList = fileList
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (fragment.fileList.size > 0) {
                binding.headerLayout.visibility = View.VISIBLE
                binding.titleSpeakers.visibility = View.VISIBLE
                binding.speakersList.visibility = View.VISIBLE
                fragment.setupFilesRecycler()
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.speakersList.visibility = View.GONE
                binding.titleSpeakers.visibility = View.GONE
            }
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.speakersList.visibility = View.GONE
            binding.titleSpeakers.visibility = View.GONE
        }

        // Null flags become 0. qnaMode is stored for the fragment but plays no part in choosing
        // tabs here.
        fragment.mainTabMode = fragment.exhibitor_detail?.liveChat ?: 0
        fragment.secondTabMode = fragment.exhibitor_detail?.qna ?: 0
        fragment.qnaMode = fragment.exhibitor_detail?.qnaModeration ?: 0
        fragment.thirdTabMode = fragment.exhibitor_detail?.livePolls ?: 0

        val mainMode = fragment.mainTabMode
        val secondMode = fragment.secondTabMode
        val thirdMode = fragment.thirdTabMode

        // Only the eight combinations of 0 and 1 are matched. Any other value, such as 2, matches
        // no branch and leaves tabIcons and tabTitles as they were. Team members always appear,
        // and the order is live chat, team members, polls, Q&A. secondTabMode controls the Q&A tab
        // and thirdTabMode the polls tab, so live chat 1, Q&A 0 and polls 1 give live chat, team
        // members and polls.
        when {
            mainMode == 0 && secondMode == 0 && thirdMode == 0 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_team_members)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.TEAM_MEMBERS)
                )
            }
            mainMode == 1 && secondMode == 0 && thirdMode == 0 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_live_chat, R.drawable.ic_team_members)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.LIVE_CHAT),
                    fragment.resources.getString(R.string.TEAM_MEMBERS)
                )
            }
            mainMode == 1 && secondMode == 1 && thirdMode == 0 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_live_chat, R.drawable.ic_team_members, R.drawable.ic_ask_question)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.LIVE_CHAT),
                    fragment.resources.getString(R.string.TEAM_MEMBERS),
                    fragment.resources.getString(R.string.QNA)
                )
            }
            mainMode == 0 && secondMode == 1 && thirdMode == 0 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_team_members, R.drawable.ic_ask_question)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.TEAM_MEMBERS),
                    fragment.resources.getString(R.string.QNA)
                )
            }
            mainMode == 0 && secondMode == 1 && thirdMode == 1 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_team_members, R.drawable.ic_poll, R.drawable.ic_ask_question)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.TEAM_MEMBERS),
                    fragment.resources.getString(R.string.POLLS),
                    fragment.resources.getString(R.string.QNA)
                )
            }
            mainMode == 0 && secondMode == 0 && thirdMode == 1 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_team_members, R.drawable.ic_poll)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.TEAM_MEMBERS),
                    fragment.resources.getString(R.string.POLLS)
                )
            }
            mainMode == 1 && secondMode == 0 && thirdMode == 1 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_live_chat, R.drawable.ic_team_members, R.drawable.ic_poll)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.LIVE_CHAT),
                    fragment.resources.getString(R.string.TEAM_MEMBERS),
                    fragment.resources.getString(R.string.POLLS)
                )
            }
            mainMode == 1 && secondMode == 1 && thirdMode == 1 -> {
                fragment.tabIcons = intArrayOf(R.drawable.ic_live_chat, R.drawable.ic_team_members, R.drawable.ic_poll, R.drawable.ic_ask_question)
                fragment.tabTitles = arrayOf(
                    fragment.resources.getString(R.string.LIVE_CHAT),
                    fragment.resources.getString(R.string.TEAM_MEMBERS),
                    fragment.resources.getString(R.string.POLLS),
                    fragment.resources.getString(R.string.QNA)
                )
            }
        }

        // configureTabs runs last, after tabIcons and tabTitles have been set for this response.
        val viewPager: BottomSheetViewPager = fragment.fragmentDorteRexViewProfileBinding.toolbarLayout.viewPager
        val tabLayout: CustomThemeTabLayout = fragment.fragmentDorteRexViewProfileBinding.toolbarLayout.tabLayout
        fragment.configureTabs(viewPager, tabLayout)
    }
}
