package com.lwsipl.striplauncher;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import icons.AppIconView;
import theme.LabelHolder;
import widgets.BatteryWidget;
import widgets.ClockWidget;
import widgets.DateWidget;

/** The home's views that the launcher keeps: restylable labels, the ticking widgets and the icons. */
public final class HomeState {
    public final List<LabelHolder> labelHolders = new ArrayList<>();
    /**
     * Null until built; the launcher's tick receiver checks each widget for null before updating
     * it.
     */
    public ClockWidget clockWidget;
    public DateWidget dateWidget;
    public BatteryWidget batteryWidget;
    public List<AppIconView> appIcons;
    public List<View> extraViews;

    /**
     * Duplicates are kept, as the list is an ArrayList.
     */
    public void register(LabelHolder holder) {
        labelHolders.add(holder);
    }
}
