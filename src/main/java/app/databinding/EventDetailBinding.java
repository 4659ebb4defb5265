/*
 * Exposes the views of an event detail screen as typed public fields: action buttons, chips,
 * dividers, four recycler views for speakers, sponsors, agenda and attendees, and the heading,
 * caption and body text views that carry the event's facts. A concrete subclass maps the layout
 * and passes every view to the one constructor, which only stores them; nothing here binds data or
 * listens for changes. includedHeader is a nested ActionPanelBinding rather than a view, so a
 * caller reaches its views through it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;

public abstract class EventDetailBinding extends ViewDataBinding {

    /**
     * The three CustomThemeDividerLine fields (topDivider, middleDivider, footerDivider) share a
     * type, so only their position in the constructor tells them apart.
     */
    public final CustomThemeDividerLine topDivider;
    /**
     * Seven buttons of one type; the constructor takes them in field order with thumbnailChip
     * between reportButton and moreButton, so a subclass that shifts one argument still compiles
     * but wires the wrong button.
     */
    public final HDSCustomThemeButton viewAllButton;
    public final HDSCustomThemeButton inviteButton;
    public final HDSCustomThemeButton joinNowButton;
    public final HDSCustomThemeButton messageButton;
    public final HDSCustomThemeButton bookmarkButton;
    public final HDSCustomThemeButton reportButton;
    public final HDSThumbnailChip thumbnailChip;
    public final HDSCustomThemeButton moreButton;

    public final CustomThemeConstraintLayout cardLayout;
    /**
     * A nested binding for an included layout; it is the one field that is not a view, and the
     * local field count of 1 passed to ViewDataBinding matches it.
     */
    public final ActionPanelBinding includedHeader;
    public final LinearLayoutCompat tagsLayout;
    public final CustomThemeCardView detailsCard;

    /**
     * These four lists take their arguments in this same order; swapping any two RecyclerView
     * arguments compiles and binds the wrong list.
     */
    public final RecyclerView speakersRecycler;
    public final RecyclerView sponsorsRecycler;
    public final RecyclerView agendaRecycler;
    public final RecyclerView attendeesRecycler;

    public final ShapeableImageView logoImage;

    public final CustomThemeConstraintLayout titleLayout;
    public final CustomThemeConstraintLayout bottomContainer;

    public final HDSDefaultChip statusChip;

    public final CustomThemeDividerLine middleDivider;
    public final CustomThemeDividerLine footerDivider;


    /**
     * The text views mix three HDS styles: dateText, locationText and timeText are captions;
     * descriptionText, organizerText and priceText are body text; the rest are headings.
     */
    public final HDSCaptionTextView dateText;
    public final HDSHeadingTextView titleText;

    public final HDSBodyTextView descriptionText;

    public final HDSCaptionTextView locationText;
    public final HDSCaptionTextView timeText;
    public final HDSBodyTextView organizerText;

    public final HDSHeadingTextView speakerCountText;

    public final HDSBodyTextView priceText;

    public final HDSHeadingTextView totalText;

    public final HDSHeadingTextView rsvpCountText;

    public final HDSHeadingTextView averageRatingText;






    /**
     * Assigns each argument to the field of the same name and does nothing else; argument order
     * must follow the field list, and since every field is final, a null argument leaves that
     * field null for the binding's lifetime.
     */
    public EventDetailBinding(Object obj, View view, CustomThemeDividerLine topDivider, HDSCustomThemeButton viewAllButton, HDSCustomThemeButton inviteButton, HDSCustomThemeButton joinNowButton, HDSCustomThemeButton messageButton, HDSCustomThemeButton bookmarkButton, HDSCustomThemeButton reportButton, HDSThumbnailChip thumbnailChip, HDSCustomThemeButton moreButton, CustomThemeConstraintLayout cardLayout, ActionPanelBinding includedHeader, LinearLayoutCompat tagsLayout, CustomThemeCardView detailsCard, RecyclerView speakersRecycler, RecyclerView sponsorsRecycler, RecyclerView agendaRecycler, RecyclerView attendeesRecycler, ShapeableImageView logoImage, CustomThemeConstraintLayout titleLayout, CustomThemeConstraintLayout bottomContainer, HDSDefaultChip statusChip, CustomThemeDividerLine middleDivider, CustomThemeDividerLine footerDivider, HDSCaptionTextView dateText, HDSHeadingTextView titleText, HDSBodyTextView descriptionText, HDSCaptionTextView locationText, HDSCaptionTextView timeText, HDSBodyTextView organizerText, HDSHeadingTextView speakerCountText, HDSBodyTextView priceText, HDSHeadingTextView totalText, HDSHeadingTextView rsvpCountText, HDSHeadingTextView averageRatingText) {
        super(obj, view, 1);
        this.topDivider = topDivider;
        this.viewAllButton = viewAllButton;
        this.inviteButton = inviteButton;
        this.joinNowButton = joinNowButton;
        this.messageButton = messageButton;
        this.bookmarkButton = bookmarkButton;
        this.reportButton = reportButton;
        this.thumbnailChip = thumbnailChip;
        this.moreButton = moreButton;
        this.cardLayout = cardLayout;
        this.includedHeader = includedHeader;
        this.tagsLayout = tagsLayout;
        this.detailsCard = detailsCard;
        this.speakersRecycler = speakersRecycler;
        this.sponsorsRecycler = sponsorsRecycler;
        this.agendaRecycler = agendaRecycler;
        this.attendeesRecycler = attendeesRecycler;
        this.logoImage = logoImage;
        this.titleLayout = titleLayout;
        this.bottomContainer = bottomContainer;
        this.statusChip = statusChip;
        this.middleDivider = middleDivider;
        this.footerDivider = footerDivider;
        this.dateText = dateText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.timeText = timeText;
        this.organizerText = organizerText;
        this.speakerCountText = speakerCountText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.rsvpCountText = rsvpCountText;
        this.averageRatingText = averageRatingText;
    }
}
