/*
 * Builds a complete HTML page as a string by putting the video id and the app's package name into
 * a fixed template.
 */
package app.session.detail

import android.content.Context
import org.json.JSONObject

/**
 * The page that embeds a YouTube video in the session player's web view. The page reports to the
 * app through "embed:" links, which the web view client reads: embed://onReady when the player
 * is ready, and embed://state with playback (the YouTube player state: 0 ended, 1 playing,
 * 2 paused, 3 buffering), duration and position in seconds, or failed=true on a player error.
 * play() and pause() are called from the app with javascript: URLs.
 */
object YoutubeEmbedHtml {

    /**
     * JSONObject.quote turns the id into a quoted JavaScript string literal, so quotes or
     * backslashes in it stay inside the string. The package name is placed between single quotes
     * as it is. Duration and position are rounded down to whole seconds, so 12.7 is sent as 12.
     * The once-a-second timer sends duration and position only while the player state is 1, and it
     * sends no playback field, so the reader gets state links both with and without one. onReady
     * also calls playVideo even though autoplay is set. The template lines start at column zero,
     * so trimIndent only drops the first and last blank lines.
     */
    fun build(context: Context, videoId: String): String = """
<!DOCTYPE html><html><head><meta charset="utf-8"/>
<meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no"/>
<style>html,body{margin:0;padding:0;width:100%;height:100%;background:#000;overflow:hidden}#player{width:100%;height:100%}</style>
</head><body><div id="player"></div>
<script src="https://www.youtube.com/iframe_api"></script>
<script>
var player;
function send(q){ window.location.href = 'embed://' + q; }
function onYouTubeIframeAPIReady(){
  player = new YT.Player('player', { videoId: ${JSONObject.quote(videoId)}, width: '100%', height: '100%',
    playerVars: { autoplay: 1, playsinline: 1, controls: 0, rel: 0, modestbranding: 1, origin: '${context.packageName}' },
    events: {
      onReady: function(){ send('onReady?failed=false'); player.playVideo(); },
      onStateChange: function(e){ send('state?playback=' + e.data + '&duration=' + Math.floor(player.getDuration()) + '&position=' + Math.floor(player.getCurrentTime())); },
      onError: function(){ send('state?failed=true'); }
    } });
  setInterval(function(){ if (player && player.getPlayerState && player.getPlayerState() == 1) {
    send('state?duration=' + Math.floor(player.getDuration()) + '&position=' + Math.floor(player.getCurrentTime())); } }, 1000);
}
function play(){ if (player) player.playVideo(); }
function pause(){ if (player) player.pauseVideo(); }
</script></body></html>
""".trimIndent()
}
