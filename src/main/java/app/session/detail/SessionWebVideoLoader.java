/*
 * Runnable that prepares a WebView for session video playback and, at the same time, starts a
 * user-interaction request for the activity's videoUrl. It configures the WebView, builds an HTML
 * page that either embeds a mux-player element or wraps the URL in an iframe, and subscribes an
 * RxJava chain from the view model's repository whose results feed the view model. It attaches the
 * activity's LiveData observers once per activity, then loads either the generated page or the
 * caller's own HTML. It reads the activity's sessionType, videoUrl and binding, and both reads and
 * sets isObserverAttached.
 */
package app.session.detail;

import com.torritra.enumeration.SessionEnum;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import app.listeners2.BaseBindingActivity;
import app.listeners2.ErrorCodeHandler;
import app.listeners2.SessionDetailResponseHandler;
import app.result.ChatSyncFailureMapper;
import app.result.IndexedActionMapper;
import app.result.IndexedDualMapper;
import app.result.ChatSyncSuccessMapper;
import app.result.MultiAdapter;
import app.result.UserInteractionRepository;
import callbacks.ViewModelResultCallback;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import app.databinding.ContainerBinding2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkUtils;
import text.StringUtils;
import kotlin.text.StringsKt;
import video.fullscreen.VideoChromeClient;
import com.torritra.ui.activity.session.SessionDetailActivity.SessionWebViewClient;

import java.util.List;
import io.reactivex.internal.functions.Functions;

public final class SessionWebVideoLoader implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * Used in two ways: a ".m3u8" match hides imageView3 and imageView4, and when it contains
     * "iframe" and forceUrl is true it is loaded directly as the page HTML in place of the
     * generated page.
     */
    public final String vimeoUrl;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * Matters only together with an "iframe" match in vimeoUrl; false always loads the generated
     * page.
     */
    public final boolean forceUrl;

    public SessionWebVideoLoader(SessionDetailActivity activity, String str, ProgressBar progressBar, WebView webView, boolean forceUrl) {
        this.activity = activity;
        this.vimeoUrl = str;
        this.progressBar = progressBar;
        this.webView = webView;
        this.forceUrl = forceUrl;
    }

    @Override
    public final void run() {
        SessionDetailActivity this$0 = activity;
        String vimeoURL = vimeoUrl;
        ProgressBar webviewProgressVimeo = progressBar;
        WebView wvVideoVimeo = webView;
        boolean z2 = forceUrl;
        int i = SessionDetailActivity.REQUEST_CODE_NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(vimeoURL, "$vimeoURL");
        Intrinsics.checkNotNullParameter(webviewProgressVimeo, "$webviewProgressVimeo");
        Intrinsics.checkNotNullParameter(wvVideoVimeo, "$wvVideoVimeo");
        // Stream type for the mux-player page: "on-demand" unless sessionType equals the JOIN
        // constant's text, in which case "live"; only the .m3u8 branch uses it.
        String str = "on-demand";
        if (Intrinsics.areEqual(this$0.sessionType, SessionEnum.SessionType.JOIN.toString())) {
            str = "live";
        }
        // This check looks at vimeoUrl, while the player choice below looks at the activity's
        // videoUrl, so the two decisions can differ.
        if (StringUtils.contains(vimeoURL, ".m3u8", true)) {
            ContainerBinding2 binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding.includedBottom.imageView3;
            Intrinsics.checkNotNullExpressionValue(view, "binding.includedBottom.imageView3");
            view.setVisibility(View.GONE);
            ContainerBinding2 binding2 = this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding2.includedBottom.imageView4;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.includedBottom.imageView4");
            view2.setVisibility(View.GONE);
        }
        // SessionWebViewClient is an inner class of the activity, so it is created through the
        // activity instance and is handed this loader's progress bar and WebView.
        SessionWebViewClient videoWebViewClient = this$0.new SessionWebViewClient(webviewProgressVimeo, wvVideoVimeo);
        // The spinner is tinted white with SRC_IN so it shows against the black WebView background
        // set just below.
        webviewProgressVimeo.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        wvVideoVimeo.setWebViewClient(videoWebViewClient);
        wvVideoVimeo.setBackgroundColor(this$0.getResources().getColor(android.R.color.black));
        wvVideoVimeo.setWebChromeClient(new VideoChromeClient(this$0));
        // JavaScript is needed by the generated pages and by the javascript:play() and pause()
        // calls in SessionPlaybackClickListener; lifting the user-gesture rule lets the page's
        // oncanplay handler start playback by itself.
        wvVideoVimeo.getSettings().setJavaScriptEnabled(true);
        wvVideoVimeo.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Caching is off, zoom is disabled, and wide viewport with overview mode fits the page to
        // the view width; mixed content is always allowed so http media can load inside the page.
        wvVideoVimeo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvVideoVimeo.getSettings().setBuiltInZoomControls(false);
        wvVideoVimeo.getSettings().setSupportZoom(false);
        wvVideoVimeo.getSettings().setLoadWithOverviewMode(true);
        wvVideoVimeo.getSettings().setUseWideViewPort(true);
        wvVideoVimeo.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        String str2 = this$0.videoUrl;
        // Iframe page template: the HTML-encoded video URL is placed between this prefix and the
        // suffix on the next line to form the src attribute.
        String str3 = "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class='embed-container'><iframe height='100%' width='100%' src=\"";
        String str4 = "\" \" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\" style='border:0' onerror=\"alert('Failed')\"></iframe></div></body></html>";
        // HLS (.m3u8) URLs with a "com/" segment play through the Mux player, anything else in an iframe.
        boolean z = str2 != null && StringUtils.contains(str2, ".m3u8", true) && StringUtils.contains(str2, "com/", false);
        String str5 = str2;
        String safeMessage;
        if (z) {
            // The playback id is the part after "com/" with ".m3u8" removed; z guarantees "com/"
            // is present, so data.get(1) exists.
            List data = StringUtils.split(str2, new String[]{"com/"});
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("<html>\n<head>\n<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>\n<meta charset=\"utf-8\"/>\n<meta name=\"viewport\" content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>\n<style>\nbody { margin: 0; width:100%%; height:100%%; background-color:#000; }\nhtml { width:100%%; height:100%%; background-color:#000; }\n.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }\n</style>\n<script>\nfunction querySelectorAllShadows(selector, el = document.body) {\nconst childShadows = Array.from(el.querySelectorAll('*')).\nmap(el => el.shadowRoot).filter(Boolean);\nconst childResults = childShadows.map(child => querySelectorAllShadows(selector, child));\nconst result = Array.from(el.querySelectorAll(selector));\nreturn result.concat(childResults).flat();\n}\n</script>\n</head>\n<body onload=\"didLoad()\">\n<script src=\"https://cdn.jsdelivr.net/npm/@mux/mux-player\"></script>\n<script>\nfunction didLoad() {\nvar vid = querySelectorAllShadows('video')[0];\nvid.oncanplay = function() {\nvid.play()\n};\n}\n</script>\n<mux-player\nstream-type=\"");
            // The stream type chosen above fills the stream-type attribute; str is then reused for
            // the literal fragments that follow.
            stringBuilder.append(str);
            str = "\"playback-id=\"";
            stringBuilder.append(str);
            // For a URL ending in "com/abc.m3u8", index 1 is "abc.m3u8", the replace gives "abc",
            // htmlEncode leaves it unchanged, and the element gets playback-id "abc".
            stringBuilder.append(TextUtils.htmlEncode(StringsKt.replace((String) data.get(1), ".m3u8", "", false)));
            str = "\"metadata-video-title=\"\"\nmetadata-viewer-user-id=\"\"\n>\n</mux-player>\n</body>\n</html>";
            stringBuilder.append(str);
            safeMessage = stringBuilder.toString();
        } else {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(str3);
            // With a null videoUrl, String.valueOf gives the text "null", which is what ends up in
            // the src attribute.
            stringBuilder2.append(TextUtils.htmlEncode(String.valueOf(str5)));
            stringBuilder2.append(str4);
            safeMessage = stringBuilder2.toString();
        }
        System.out.println((Object) ("This is mux - " + safeMessage));
        // The interaction request uses the activity's videoUrl, sending null as an empty string.
        String strUrl = this$0.videoUrl;
        if (strUrl == null) {
            strUrl = "";
        }
        // One PlayerErrorHandler instance is shared by the success and error handlers registered
        // below.
        PlayerErrorHandler playerErrorHandler = new PlayerErrorHandler(this$0);
        UserInteractionViewModel userInteractionViewModel = this$0.getUserInteractionViewModel();
        NetworkUtils.isNetworkAvailable(this$0.getApplicationContext());
        UserInteractionRepository repository = userInteractionViewModel.userInteractionUseCase;
        // The repository result is mapped to a success value, any error becomes a failure value
        // rather than ending the stream, an Empty result is emitted first, the work runs on the io
        // scheduler, and results are delivered on the main thread.
        Observable source = repository.fetchDetails(strUrl).toObservable();
        ObservableMap mapped = new ObservableMap<>(source, new IndexedActionMapper(ChatSyncSuccessMapper.INSTANCE, 0));
        Observable safeUrl = new ObservableOnErrorReturn<>(mapped, new IndexedDualMapper(ChatSyncFailureMapper.INSTANCE, 28))
                .startWith(UserInteractionRepository.UserInteractionResult.Empty.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each emission reaches ViewModelResultCallback through MultiAdapter in mode 3; upstream
        // failures arrive as values through onErrorReturn, so the ON_ERROR_MISSING handler sees
        // only errors raised after that point.
        LambdaObserver observer = new LambdaObserver<>(new MultiAdapter(new ViewModelResultCallback(userInteractionViewModel), 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        safeUrl.subscribe(observer);
        CompositeDisposable disposables = userInteractionViewModel.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposables, "disposableComposite");
        // Adding the observer to the view model's CompositeDisposable ties this subscription to
        // that composite, so clearing it disposes the subscription; each run of this loader adds
        // one more.
        disposables.add(observer);
        // The result observers are registered only once per activity.
        if (!this$0.isObserverAttached) {
            // The flag is set before observing, so a later run reuses the existing observers
            // instead of adding duplicates that would handle every result twice.
            this$0.isObserverAttached = true;
            LiveData successHandler = this$0.getUserInteractionViewModel().interactionResult;
            SessionDetailResponseHandler responseHandler = new SessionDetailResponseHandler(this$0, playerErrorHandler);
            // The activity is the LifecycleOwner, so LiveData delivers only while it is at least
            // started and drops the observer when it is destroyed.
            successHandler.observe(this$0, new BaseBindingActivity.LiveDataObserverAdapter(responseHandler));
            LiveData errorHandler = this$0.getUserInteractionViewModel().error;
            ErrorCodeHandler errorCodeHandler = new ErrorCodeHandler(playerErrorHandler);
            errorHandler.observe(this$0, new BaseBindingActivity.LiveDataObserverAdapter(errorCodeHandler));
        }
        // The caller's raw iframe HTML is loaded only when forceUrl is set; otherwise the
        // generated page is used, and both loads use an empty base URL with UTF-8 text/html.
        if (StringUtils.contains(vimeoURL, "iframe", true) && z2) {
            wvVideoVimeo.loadDataWithBaseURL("", vimeoURL, "text/html", "utf-8", null);
        } else {
            wvVideoVimeo.loadDataWithBaseURL("", safeMessage, "text/html", "utf-8", null);
        }
        // loadDataWithBaseURL returns before the page finishes loading, so the progress bar is
        // hidden at once rather than when the video appears.
        progressBar.setVisibility(View.GONE);
    }
}
