/*
 * One Robolectric test of the music page: its default text with no song playing, the media key
 * events its play, next and previous buttons send through AudioManager, and the song list filled
 * from MediaStore titles.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lwsipl.striplauncher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import core.MusicState;
import widgets.NowPlayingView;

/** The music page: its player lines, the media keys and the song list. */
@RunWith(RobolectricTestRunner.class)
public class MusicPageTest {
    @Test
    public void playerShowsLinesSendsMediaKeysAndListsSongs() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Page 0 is the music page; idling lets its views be created before the static player view
        // is read.
        launcher.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        MusicState.PlayerView player = MainPage.musicState.view;

        // The "Now Playing" heading is the first child of the player's parent.
        assertEquals("Now Playing", ((NowPlayingView) ((ViewGroup) player.getParent()).getChildAt(0)).text);
        assertEquals("Unknown", player.getSingerNameView().getText().toString());
        assertEquals("00:00", player.getSongStartTimeView().getText().toString());
        assertEquals("00:00", player.getSongEndTimeView().getText().toString());

        player.getPlayButtonView().performClick();
        player.getNextButtonView().performClick();
        player.getPreviousButtonView().performClick();
        List<KeyEvent> keys = shadowOf((AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents();
        // Three clicks give six events, two per click; the checks read the first of each pair.
        assertEquals(6, keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(2).getKeyCode());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, keys.get(4).getKeyCode());

        // "Second song" is inserted first, yet the list puts it at index 1, so the list is not in
        // insertion order.
        for (String title : new String[] {"Second song", "First song"}) {
            ContentValues song = new ContentValues();
            song.put(MediaStore.Audio.Media.TITLE, title);
            launcher.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        }
        player.getSongsListButtonView().performClick();
        assertEquals(View.VISIBLE, player.getMusicSongListBackView().getVisibility());
        assertEquals(2, player.songListView.getAdapter().getCount());
        assertEquals("Second song", player.songListView.getAdapter().getItem(1));
    }
}
