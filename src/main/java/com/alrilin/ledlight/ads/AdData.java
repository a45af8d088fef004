/*
 * Holds the content of one loaded ad: text fields, a rating, image resources, media content, the
 * views it is shown in, and a free-form payload. Every field is public, so a setter and a direct
 * write change the same state. Some fields, such as mainView, iconView and video, have no setter
 * and can only be filled in by writing the field. The view callbacks at the end do nothing here.
 * The class is not final, so a subclass can override them to react to attach, click and destroy
 * events.
 */
package com.alrilin.ledlight.ads;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

@KeepAnnotation
public class AdData {

    /*
     * public fields
     */
    public Bundle extras;

    // the title of ad
    public String caption;
    // the ad description
    public String body;
    // the advertiser name
    public String advertiser;

    // the action button
    public String  callToAction;
    /**
     * Both flags start as false and are read back through isClickable and isVisible.
     */
    public boolean clickable;
    public boolean visible;

    // extra value attached to the ad
    public Object  payload;

    // the title of the ad
    public String title;
    // footer text
    public String footer;
    /**
     * Boxed so that null can mean that no rating was supplied; getRating returns null until
     * setRating or a direct write stores a value.
     */
    public Double  rating;
    // icon view
    public View iconView;

    // main view container
    public View mainView;

    // image resources
    public List<AdResources.Image> items;
    // icon resource
    public AdResources.Image icon;
    /**
     * Exposed through getMediaContent and setMediaContent; it stays null until one of them or a
     * direct write fills it.
     */
    public MediaContent mediaContent;
    /**
     * Read through hasVideo; with no setter, it stays false unless the field is written directly.
     */
    public boolean video;

    public AdData() {
        // Created up front so getExtras returns a usable Bundle without a prior setup call, as
        // long as the public field is not reassigned.
        this.extras = new Bundle();
    }

    public final AdResources.Image getIcon() {
        return icon;
    }

    /**
     * set icon
     * @param icon Image object
     */
    public final void setIcon(AdResources.Image icon) {
        this.icon = icon;
    }

    public final void setItems(List<AdResources.Image> items) {
        this.items = items;
    }

    public final List<AdResources.Image> getItems() {
        return this.items;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }
    public final String getBody() {
        return this.body;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }
    public final String getAdvertiser() {
        return this.advertiser;
    }

    public final void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public final String getCallToAction() {
        return this.callToAction;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Double getRating() { return this.rating; }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }
    public final String getFooter() {
        return this.footer;
    }

    public final void setRating(Double rating) {

        this.rating = rating;
    }

    public final MediaContent getMediaContent() {
        return this.mediaContent;
    }

    public final void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    /**
     * whether the ad has a video
     * @return bool
     */
    public boolean hasVideo() {
        return this.video;
    }

    /**
     * Has no setter here, so it stays null unless something assigns the public field.
     */
    public final View getMainView() {
        return this.mainView;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final void setPayload(Object payload) {
        this.payload = payload;
    }
    public View getIconView() {
        return this.iconView;
    }

    public void bindViews(View targetView, Map<String, View> clickableViews, Map<String, View> nonClickableViews) {
        throw new NullPointerException();
    }

    /**
     * Empty in this class and not final, so a subclass can supply the behavior it needs.
     */
    public void onViewAttached(View mainView) {}

    public void onViewClicked(View view) {}

    public void onDestroy() {}
}
