/*
 * Callback for the files screen whose mode picks the input. Mode 0 takes a selected TabLayout.Tab
 * and moves viewPagerFiles to its position, the reverse of TabPageChangeListener. Other modes take
 * a document list and start CachedDataCoroutine through f_2.d on AppScope with
 * MainDispatcher.dispatcher.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import app.documents.viewmodel.DocumentViewModel;
import app.task.AppScope;
import app.task.MainDispatcher;

import functions.UnaryFunction;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import runtime.LambdaImpl;


import unit.UnitValue;

public final class TabSelectedHandler extends LambdaImpl implements UnaryFunction {
    public final int mode;
    public final FilesListActivity activity;

    public TabSelectedHandler(FilesListActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        FilesListActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // A null arg in mode 0 throws NullPointerException at getPosition.
                    TabLayout.Tab tab = (TabLayout.Tab) arg;
                    ((SmartViewPager) activity.findViewById(R.id.viewPagerFiles)).setCurrentItem(tab.getPosition());
                    return unit;
                }
            default:
                {
                    ArrayList list = (ArrayList) arg;
                    // Only null is skipped. Unlike HomeTimerHandler mode 2, an empty list still
                    // starts the coroutine, and nothing here changes the loading state.
                    if (list != null) {
                        DocumentViewModel model = activity.getModel();
                        com.bumptech.glide.f_2.d(AppScope.INSTANCE, MainDispatcher.dispatcher, new CachedDataCoroutine(activity, model, list, null), 2);
                    }
                    return unit;
                }
        }
    }
}
