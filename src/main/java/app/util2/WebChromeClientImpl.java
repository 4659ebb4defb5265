/*
 * Handles a WebView's browser callbacks for a fragment. It opens page-requested popups in a second
 * WebView inside a sliding overlay, answers geolocation prompts, and builds a file chooser that
 * combines camera capture with content picking. The popup flow runs through onCreateWindow, which
 * fills webViewContainer, shows popupLayout and slides it up, and onCloseWindow, which slides it
 * down and gives the animation events to PopupHideListener. A file choice passes a storage and
 * camera permission check first, then stores the page callback in filePathCallback and the capture
 * target in cameraFilePath before launching the chooser through the fragment with request code 1;
 * nothing in this class reads or clears those two fields afterwards.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.PermissionHelper;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.torritra.application.TorritraApplicationClass;
import com.torritra.geckocon24.R;

import config.EventConfig;

import androidx.activity.MiscUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WebChromeClientImpl extends WebChromeClient {
    /**
     * Used as the log tag when a capture file cannot be created.
     */
    public final String tag = WebChromeClientImpl.class.getName();

    public RelativeLayout popupLayout;
    public RelativeLayout webViewContainer;
    public TextView titleView;
    public Fragment fragment;

    /**
     * Set on each onShowFileChooser call that passes the permission check, replacing any earlier
     * callback; it is never invoked here.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Activity activity;

    /**
     * Holds a "file:"-prefixed absolute path: the photo file when one was created, otherwise the
     * video file, but only when no photo intent exists.
     */
    public String cameraFilePath;

    /**
     * Only stores references; no view is touched until WebView fires a callback.
     */
    public WebChromeClientImpl(FragmentActivity activity, Fragment fragment, RelativeLayout popupLayout, RelativeLayout webViewContainer, TextView titleView) {
        this.activity = activity;
        this.popupLayout = popupLayout;
        this.webViewContainer = webViewContainer;
        this.titleView = titleView;
        this.fragment = fragment;
    }

    /**
     * Progress updates are ignored, without calling super.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    // Check Permissions!
    public boolean hasPermission(int permissionId) {
        // Maps this class's own ids to one permission each: 1 is fine location, 2 is write
        // external storage and 3 is camera; any other id falls through and reads as not granted.
        switch (permissionId) {
            case 1:
                return ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            case 2:
                return ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case 3:
                return ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false tells WebView that no window was provided.
        if (resultMsg == null)
            return false;

        // Only a message carrying an object gets a popup WebView; when obj is null nothing is
        // shown, yet true is still returned.
        if (resultMsg.obj != null) {
            // Clearing the container first keeps at most one popup WebView in the overlay, so a
            // new popup replaces the previous one.
            webViewContainer.removeAllViews();
            popupLayout.setVisibility(View.VISIBLE);

            WebView webView = new WebView(activity);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setUseWideViewPort(false);
            // Only onPageFinished is overridden, so the header shows the title of each page that
            // finishes loading in the popup.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    titleView.setText(view.getTitle());
                }
            });
            webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webViewContainer.addView(webView);

            // setWebView must run before sendToTarget, because sending the message is what binds
            // the opener's new-window request to this WebView.
            final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(webView);
            resultMsg.sendToTarget();

            Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
            popupLayout.startAnimation(slideUp);
        }
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);

        // The listener, constructed with this client, receives the slide-down animation's events.
        final Animation slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        popupLayout.startAnimation(slideDown);
        slideDown.setAnimationListener(new PopupHideListener(this));
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Runtime location permission exists only from API 23 (M); on older releases the origin is
        // allowed straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Require Location permission.
            if (!hasPermission(1)) {
                PermissionHelper.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
                // On this path the geolocation callback is not invoked for this prompt.
                return;
            }
        }
        // Allows the origin, and the false flag tells WebView not to remember the decision.
        callback.invoke(origin, true, false);
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        // Require Storage and Camera permissions.
        if (!hasPermission(2) || !hasPermission(3)) {
            // Asks only for what is missing: all three permissions when storage and camera are
            // both missing, the write and read storage pair when only storage is missing, and
            // camera alone otherwise. Each request uses code 2, and returning false means no
            // chooser is shown and the callback is not kept.
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };

            if (!hasPermission(2) && !hasPermission(3))
                PermissionHelper.requestPermissions(
                        activity,
                        permissions,
                        2);
            else if (!hasPermission(2)) {
                String[] permissions2 = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };

                PermissionHelper.requestPermissions(
                        activity,
                        permissions2,
                        2);
            } else if (!hasPermission(3)) {
                String[] permissions3 = {
                        Manifest.permission.CAMERA,
                };

                PermissionHelper.requestPermissions(
                        activity,
                        permissions3,
                        2);
            }
            return false;
        }
        filePathCallback = callback;

        boolean capturePhoto = false;
        boolean captureVideo = false;

        // Parse attribute capture.
        String[] types = fileChooserParams.getAcceptTypes();
        for (String type : types) {
            String[] subtypes = type.split(", ?+");
            for (String subtype : subtypes) {
                switch (subtype) {
                    case "image/*":
                        capturePhoto = true;
                        break;
                    case "video/*":
                        captureVideo = true;
                        break;
                    case "*/*":
                        capturePhoto = true;
                        captureVideo = true;
                        break;
                }
            }
        }

        // Without any accept type, offer both photo and video capture.
        capturePhoto = capturePhoto || types.length == 0;
        captureVideo = captureVideo || types.length == 0;

        // The camera writes through the app's FileProvider.
        String authority = activity.getPackageName() + activity.getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX);
        Intent captureIntent = null;
        if (capturePhoto) {
            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app handles image capture, the intent stays non-null but gets no file and no
            // output extra.
            if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    captureIntent.putExtra("PhotoPath", cameraFilePath);
                } catch (IOException ex) {
                    Log.e(tag, "Image file creation failed", ex);
                }
                // The camera app receives a FileProvider content URI, because file: URIs cannot be
                // shared with other apps from API 24 on, while cameraFilePath keeps the plain file
                // path.
                if (photoFile != null) {
                    cameraFilePath = "file:" + photoFile.getAbsolutePath();
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, photoFile));
                } else {
                    // A failed file creation drops the photo option entirely.
                    captureIntent = null;
                }
            }
        }

        Intent videoIntent = null;
        if (captureVideo) {
            Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (videoCaptureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                File videoFile = null;
                try {
                    videoFile = createVideoFile();
                } catch (IOException ex) {
                    Log.e(tag, "Video file creation failed", ex);
                }
                if (videoFile != null) {
                    // The video path only becomes cameraFilePath when no photo intent was
                    // prepared, so the photo path wins when both exist.
                    if (captureIntent == null)
                        cameraFilePath = "file:" + videoFile.getAbsolutePath();
                    videoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, videoFile));
                    videoIntent = videoCaptureIntent;
                }
            } else {
                // Unlike the photo branch, a video intent that no app resolves is still offered,
                // with no output extra.
                videoIntent = videoCaptureIntent;
            }

        }

        Intent[] fullIntentArray;

        if (captureIntent != null && videoIntent != null) {
            fullIntentArray = new Intent[]{captureIntent, videoIntent};
        } else if (captureIntent != null) {
            fullIntentArray = new Intent[]{captureIntent};
        } else if (videoIntent != null) {
            fullIntentArray = new Intent[]{videoIntent};
        } else {
            fullIntentArray = new Intent[0];
        }

        // The base picker accepts any MIME type and several files whatever the page's accept
        // types; the capture intents are added as extra chooser entries.
        Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
        chooserIntent.setType("*/*");
        chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INTENT, chooserIntent);
        intent.putExtra(Intent.EXTRA_TITLE, activity.getResources().getString(R.string.FL_CHOOSER));
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, fullIntentArray);

        // Request code 1 here belongs to activity results and is separate from the permission
        // request code 1 used for location.
        fragment.startActivityForResult(intent, 1);
        return true;
    }

    /**
     * Reads the event's locale preference, defaulting to "EN", and builds the prefix
     * "file_<stamp>_". createTempFile then adds a unique number and ".jpg" and creates the empty
     * file in the public Pictures directory; it throws IOException when that directory cannot be
     * written.
     */
    public static File createImageFile() throws IOException {
        int eventId = EventConfig.getEventId();
        AppPrefs pref = AppPrefs.Companion.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext());
        String locale = "EN";
        if (pref != null) {
            locale = MiscUtils.getEventString("LOCALE_BY_EVENT_", eventId, pref, "EN");
        }
        Locale current = new Locale(locale);
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss", current).format(new Date());
        String imageFileName = MiscUtils.concat3("file_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Same steps as createImageFile, but with a ".3gp" suffix; the file is also placed in the
     * Pictures directory.
     */
    public static File createVideoFile() throws IOException {
        int eventId = EventConfig.getEventId();
        AppPrefs pref = AppPrefs.Companion.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext());
        String locale = "EN";
        if (pref != null) {
            locale = MiscUtils.getEventString("LOCALE_BY_EVENT_", eventId, pref, "EN");
        }
        Locale current = new Locale(locale);
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss", current).format(new Date());
        String imageFileName = MiscUtils.concat3("file_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".3gp", storageDir);
    }

}
