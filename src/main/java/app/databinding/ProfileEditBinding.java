/*
 * Collects final references to the views of a profile edit screen. These include an input field
 * with a counter, a toolbar, a nested scroll container, a shimmer RecyclerView and a video player
 * view. There are also several rows, images, icons, mention texts, and nine included layout
 * bindings of three types. A concrete subclass finds all of these and passes them to the single
 * constructor in the order of its parameters. The constructor copies each into a final field and
 * reports nine observed local fields to ViewDataBinding, so callers reach every view through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final CustomThemeAutoCompleteTextWithCounter inputText;
    /**
     * This is an included layout's binding, not a view. The fields typed CommentItemBinding4 or
     * ImageCaptionBinding2 are included bindings as well, and each one owns its own views.
     */
    public final MentionCardBinding ownerInclude;
    public final CommentItemBinding4 firstInclude;
    public final CommentItemBinding4 secondInclude;
    public final MentionTextView firstMention;
    public final MentionTextView secondMention;
    public final CommentItemBinding4 thirdInclude;
    public final CustomThemeImageView firstImage;
    public final AppCompatImageView firstIcon;
    public final RoundishImageView roundImage;
    public final CustomThemeImageView secondImage;
    public final AppCompatImageView thirdIcon;
    public final HDSCustomThemeButton actionButton;
    public final AppCompatImageView fourthIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final ImageCaptionBinding2 fourthInclude;
    public final LinearLayout fifthRow;
    public final LinearLayout sixthRow;
    public final ImageCaptionBinding2 fifthInclude;
    public final LinearLayout seventhRow;
    public final ImageCaptionBinding2 sixthInclude;
    public final NestedScrollView scrollContainer;
    public final ImageCaptionBinding2 seventhInclude;
    public final CommentItemBinding4 eighthInclude;
    /**
     * ShimmerRecyclerView is a RecyclerView from the cooltechworks shimmer library, which can show
     * animated placeholder items. This field only holds it; setting its adapter is left to the
     * code that uses the binding.
     */
    public final ShimmerRecyclerView shimmerList;
    public final HDSToolbar toolbar;
    public final HDSBodyTextView headingText;
    public final MentionTextView mentionOne;
    public final MentionTextView mentionTwo;
    public final MentionTextView mentionThree;
    public final MentionTextView mentionFour;
    public final MentionTextView mentionFive;
    public final HDSCaptionTextView captionText;
    public final HDSBodyTextView bodyText;
    /**
     * ExoPlayer's PlayerView shows video from a player attached to it. This field only holds the
     * view, so attaching and releasing a player is the job of the code that uses this binding.
     */
    public final PlayerView videoPlayer;

    /**
     * Arguments are positional, and many neighbours share a type; for example, five
     * MentionTextView parameters appear in a row. Swapping two of them at the call site still
     * compiles but puts views into the wrong fields.
     */
    public ProfileEditBinding(Object bindingComponent, View root_, CustomThemeAutoCompleteTextWithCounter inputText,
                              MentionCardBinding ownerInclude, CommentItemBinding4 firstInclude,
                              CommentItemBinding4 secondInclude, MentionTextView firstMention, MentionTextView secondMention,
                              CommentItemBinding4 thirdInclude, CustomThemeImageView firstImage, AppCompatImageView firstIcon,
                              RoundishImageView roundImage, CustomThemeImageView secondImage, AppCompatImageView thirdIcon,
                              HDSCustomThemeButton actionButton, AppCompatImageView fourthIcon, LinearLayout firstRow,
                              LinearLayout secondRow, LinearLayout thirdRow, ImageCaptionBinding2 fourthInclude,
                              LinearLayout fifthRow, LinearLayout sixthRow, ImageCaptionBinding2 fifthInclude,
                              LinearLayout seventhRow, ImageCaptionBinding2 sixthInclude, NestedScrollView scrollContainer,
                              ImageCaptionBinding2 seventhInclude, CommentItemBinding4 eighthInclude,
                              ShimmerRecyclerView shimmerList, HDSToolbar toolbar, HDSBodyTextView headingText,
                              MentionTextView mentionOne, MentionTextView mentionTwo, MentionTextView mentionThree,
                              MentionTextView mentionFour, MentionTextView mentionFive, HDSCaptionTextView captionText,
                              HDSBodyTextView bodyText, PlayerView videoPlayer) {
        // 9 is passed as the number of local fields ViewDataBinding observes for this binding.
        super(bindingComponent, root_, 9);
        this.inputText = inputText;
        this.ownerInclude = ownerInclude;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.firstMention = firstMention;
        this.secondMention = secondMention;
        this.thirdInclude = thirdInclude;
        this.firstImage = firstImage;
        this.firstIcon = firstIcon;
        this.roundImage = roundImage;
        this.secondImage = secondImage;
        this.thirdIcon = thirdIcon;
        this.actionButton = actionButton;
        this.fourthIcon = fourthIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthInclude = fourthInclude;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.fifthInclude = fifthInclude;
        this.seventhRow = seventhRow;
        this.sixthInclude = sixthInclude;
        this.scrollContainer = scrollContainer;
        this.seventhInclude = seventhInclude;
        this.eighthInclude = eighthInclude;
        this.shimmerList = shimmerList;
        this.toolbar = toolbar;
        this.headingText = headingText;
        this.mentionOne = mentionOne;
        this.mentionTwo = mentionTwo;
        this.mentionThree = mentionThree;
        this.mentionFour = mentionFour;
        this.mentionFive = mentionFive;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.videoPlayer = videoPlayer;
    }
}
