/*
 * Reacts only to page selection; both scroll callbacks are empty. For pages 0 to 3 it calls
 * HexFormat.applyColors, stores the index in LauncherMode.mode, gives the matching tab the theme
 * colour, and sets the title to that colour. The title colour is the same for every page. Colours
 * are passed to the tabs and title as six-digit hex strings through setText. Any other position
 * changes nothing except the song-list back view. Launcher.instance, MainPage.musicState and
 * owner.pager must be set before the first selection.
 */
package app.dialer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import state.LauncherMode;

import com.lwsipl.striplauncher.Launcher;

import util.HexFormat;

import widgets.DialerTile;
import widgets.HomeTile;
import widgets.MusicIconView;
import widgets.WeatherIconView;

/**
 * Keeps the tab icons and title in step with the pager: the selected tab gets the theme colour and
 * the others are set to black.
 */
public final class DialerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainPage owner;
    /**
     * Tab views for pages 0, 1, 2 and 3 in that order; each gets the theme hex when its page is
     * selected and "000000" otherwise.
     */
    public final MusicIconView colorTabOne;
    public final WeatherIconView colorTabTwo;
    public final DialerTile colorTabThree;
    public final HomeTile colorTabFour;

    public DialerPageChangeListener(MainPage owner, MusicIconView colorTabOne, WeatherIconView colorTabTwo, DialerTile colorTabThree, HomeTile colorTabFour) {
        this.owner = owner;
        this.colorTabOne = colorTabOne;
        this.colorTabTwo = colorTabTwo;
        this.colorTabThree = colorTabThree;
        this.colorTabFour = colorTabFour;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Reads the pager's current item rather than the position argument, and hides the
        // song-list back view whenever that item is not page 0; a null view is skipped.
        if (owner.pager.getCurrentItem() != 0 && MainPage.musicState.view.getMusicSongListBackView() != null) {
            MainPage.musicState.view.getMusicSongListBackView().setVisibility(View.GONE);
        }

        // Highlight the tab of the selected page and reset the others
        if (position == 0) {
            HexFormat.applyColors("00000000", "00000000");
            // Records the selected page index on LauncherMode.mode.
            LauncherMode.mode = 0;
            colorTabOne.setText(Launcher.instance.hexColor());
            colorTabTwo.setText("000000");
            colorTabThree.setText("000000");
            colorTabFour.setText("000000");
            owner.titleView.setText(Launcher.instance.hexColor());
        }

        if (position == 1) {
            HexFormat.applyColors("00000000", "00000000");
            LauncherMode.mode = 1;
            colorTabTwo.setText(Launcher.instance.hexColor());
            colorTabOne.setText("000000");
            colorTabThree.setText("000000");
            colorTabFour.setText("000000");
            owner.titleView.setText(Launcher.instance.hexColor());
        }

        if (position == 2) {
            HexFormat.applyColors("00000000", "00000000");
            LauncherMode.mode = 2;
            colorTabThree.setText(Launcher.instance.hexColor());
            colorTabOne.setText("000000");
            colorTabTwo.setText("000000");
            colorTabFour.setText("000000");
            owner.titleView.setText(Launcher.instance.hexColor());
        }

        if (position == 3) {
            HexFormat.applyColors("00000000", "00000000");
            LauncherMode.mode = 3;
            colorTabFour.setText(Launcher.instance.hexColor());
            colorTabOne.setText("000000");
            colorTabTwo.setText("000000");
            colorTabThree.setText("000000");
            owner.titleView.setText(Launcher.instance.hexColor());
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
