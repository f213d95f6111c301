package app.dialer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lwsipl.striplauncher.Launcher;

import util.HexFormat;

import widgets.DialerTile;
import widgets.HomeTile;
import widgets.MusicIconView;
import widgets.WeatherIconView;

/**
 * Keeps the tab icons and clock in step with the pager: the selected tab gets the theme colour and
 * the others are set to black.
 */
public final class DialerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainPage owner;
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
    public final void c(int position, float positionOffset) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Leaving the first page hides the song list's back view if it exists.
        if (owner.pager.getCurrentItem() != 0 && MainPage.musicTab.musicScreen.getMusicSongListBackView() != null) {
            MainPage.musicTab.musicScreen.getMusicSongListBackView().setVisibility(View.GONE);
        }

        // Highlight the tab of the selected page and reset the others
        if (position == 0) {
            // Every page change first applies fully transparent colours before the tabs are
            // recoloured.
            HexFormat.applyColors("00000000", "00000000");
            // Records the selected page index on b0.r_2.a.
            b0.r_2.a = 0;
            colorTabOne.setColorCode(Launcher.colorSettings.getThemeColor());
            colorTabTwo.setColorCode("000000");
            colorTabThree.setText("000000");
            colorTabFour.setText("000000");
            owner.clockView.setColorCode(Launcher.colorSettings.getThemeColor());
        }

        if (position == 1) {
            HexFormat.applyColors("00000000", "00000000");
            b0.r_2.a = 1;
            colorTabTwo.setColorCode(Launcher.colorSettings.getThemeColor());
            colorTabOne.setColorCode("000000");
            colorTabThree.setText("000000");
            colorTabFour.setText("000000");
            owner.clockView.setColorCode(Launcher.colorSettings.getThemeColor());
        }

        if (position == 2) {
            HexFormat.applyColors("00000000", "00000000");
            b0.r_2.a = 2;
            colorTabThree.setText(Launcher.colorSettings.getThemeColor());
            colorTabOne.setColorCode("000000");
            colorTabTwo.setColorCode("000000");
            colorTabFour.setText("000000");
            owner.clockView.setColorCode(Launcher.colorSettings.getThemeColor());
        }

        if (position == 3) {
            HexFormat.applyColors("00000000", "00000000");
            b0.r_2.a = 3;
            colorTabFour.setText(Launcher.colorSettings.getThemeColor());
            colorTabOne.setColorCode("000000");
            colorTabTwo.setColorCode("000000");
            colorTabThree.setText("000000");
            owner.clockView.setColorCode(Launcher.colorSettings.getThemeColor());
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
