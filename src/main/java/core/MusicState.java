/*
 * Builds a music player's widgets once and wires its buttons. Play, next and previous send media
 * key presses through AudioManager to whatever media session is active. The song-list button fills
 * a ListView with the device's audio titles and raises it over the player. PlayerView holds two
 * stacked layers: the controls layer, and a black song-list layer added after it. No layout
 * parameters or text are set here, and the getters expose each child view.
 */
package core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The music page's player: its view, shared by every music page that is built. */
public final class MusicState {
    public final PlayerView view;

    public MusicState(Context context) {
        view = new PlayerView(context);
    }

    /**
     * Album button, song and singer lines, play, next and previous buttons, song-list button, seek
     * bar and times, over a song list that is hidden until the song-list button is pressed.
     */
    public static final class PlayerView extends RelativeLayout {
        public final RelativeLayout musicBaseView;
        public final RelativeLayout musicSongListBackView;
        public final ListView songListView;
        public final RelativeLayout albumButtonView;
        public final RelativeLayout playButtonView;
        public final RelativeLayout nextButtonView;
        public final RelativeLayout previousButtonView;
        public final RelativeLayout songsListButtonView;
        public final TextView songNameView;
        public final TextView singerNameView;
        public final TextView songStartTimeView;
        public final TextView songEndTimeView;
        public final SeekBar seekBarView;

        public PlayerView(Context context) {
            super(context);
            musicBaseView = new RelativeLayout(context);
            // The controls layer is added first and the song-list layer last, so the list draws
            // above the controls when it is visible.
            addView(musicBaseView);
            // Children are added in this order, which is also their drawing order inside the
            // controls layer.
            albumButtonView = addTo(musicBaseView, new RelativeLayout(context));
            songNameView = addTo(musicBaseView, new TextView(context));
            singerNameView = addTo(musicBaseView, new TextView(context));
            playButtonView = addTo(musicBaseView, new RelativeLayout(context));
            nextButtonView = addTo(musicBaseView, new RelativeLayout(context));
            previousButtonView = addTo(musicBaseView, new RelativeLayout(context));
            songsListButtonView = addTo(musicBaseView, new RelativeLayout(context));
            seekBarView = addTo(musicBaseView, new SeekBar(context));
            songStartTimeView = addTo(musicBaseView, new TextView(context));
            songEndTimeView = addTo(musicBaseView, new TextView(context));

            // The black background stops the controls underneath from showing through once the
            // list is visible.
            musicSongListBackView = new RelativeLayout(context);
            musicSongListBackView.setBackgroundColor(Color.BLACK);
            songListView = addTo(musicSongListBackView, new ListView(context));
            // GONE, not INVISIBLE, so the hidden list takes no space and gets no touches until
            // showSongList runs.
            musicSongListBackView.setVisibility(View.GONE);
            addView(musicSongListBackView);

            // Each button forwards one media key; the player itself is whichever app holds the
            // active media session.
            playButtonView.setOnClickListener(v -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            nextButtonView.setOnClickListener(v -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT));
            previousButtonView.setOnClickListener(v -> sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS));
            songsListButtonView.setOnClickListener(v -> showSongList());
        }

        /**
         * Adds child to parent and returns it with its own type, so each final field is set and
         * attached in one expression.
         */
        private static <T extends View> T addTo(RelativeLayout parent, T child) {
            parent.addView(child);
            return child;
        }

        /** Sends the key to the media session that plays, as a press and a release. */
        public void sendMediaKey(int keyCode) {
            // Looked up on each press rather than held in a field.
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // A down event followed by an up event forms one full press; a receiver that acts on
            // release would ignore a lone down event.
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }

        /** Fills the song list with the titles on the device and shows it. */
        public void showSongList() {
            List<String> titles = new ArrayList<>();
            // Asks MediaStore for only the title column of external audio, sorted by title.
            // Try-with-resources closes the cursor, and a null cursor is skipped without error.
            try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.TITLE}, null, null, MediaStore.Audio.Media.TITLE)) {
                // The null check covers a provider that returns no cursor, which gives an empty
                // list.
                while (cursor != null && cursor.moveToNext()) {
                    titles.add(cursor.getString(0));
                }
            } catch (SecurityException ignored) {
            }
            // A fresh adapter is made on every press, so titles added since the last press appear.
            songListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
            musicSongListBackView.setVisibility(View.VISIBLE);
            // Moves the layer to the end of the child order, so it sits above the controls even if
            // other views were added later.
            musicSongListBackView.bringToFront();
        }

        /**
         * Accessors over the public final fields that return the same view instances.
         */
        public RelativeLayout getMusicBaseView() { return musicBaseView; }
        public RelativeLayout getMusicSongListBackView() { return musicSongListBackView; }
        public RelativeLayout getAlbumButtonView() { return albumButtonView; }
        public RelativeLayout getPlayButtonView() { return playButtonView; }
        public RelativeLayout getNextButtonView() { return nextButtonView; }
        public RelativeLayout getPreviousButtonView() { return previousButtonView; }
        public RelativeLayout getSongsListButtonView() { return songsListButtonView; }
        public TextView getSongNameView() { return songNameView; }
        public TextView getSingerNameView() { return singerNameView; }
        public TextView getSongStartTimeView() { return songStartTimeView; }
        public TextView getSongEndTimeView() { return songEndTimeView; }
        public SeekBar getSeekBarView() { return seekBarView; }
    }
}
