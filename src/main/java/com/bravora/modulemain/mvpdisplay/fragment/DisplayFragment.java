package com.bravora.modulemain.mvpdisplay.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravora.commonutils.pojo.Size;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulemain.mvpdisplay.contact.BasePresenter;
import com.bravora.modulemain.mvpdisplay.helper.FunctionViewHelper;
import com.bravora.modulemain.mvpdisplay.view.IDisplayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the display screen's panels: inflates getLayoutId(), binds it with ButterKnife, attaches
 * the presenters that addPresenters() names to this fragment while its view exists, then runs
 * init().
 */
public abstract class DisplayFragment extends Fragment {
    protected final FunctionViewHelper mViewHelper = new FunctionViewHelper();
    protected IDisplayView mIDisplayView;

    private final List<BasePresenter> mPresenters = new ArrayList<>();
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void init();

    /** Names this panel's presenters through addToPresenters. */
    protected void addPresenters() {
    }

    protected void addToPresenters(BasePresenter presenter) {
        mPresenters.add(presenter);
    }

    public void setIDisplayView(IDisplayView displayView) {
        mIDisplayView = displayView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addPresenters();
        for (BasePresenter presenter : mPresenters) {
            presenter.attachView(this);
        }
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (BasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
        mPresenters.clear();
        mUnbinder.unbind();
    }

    /**
     * A back press reached this panel.
     *
     * @return true when the press goes on to the screen, false when the panel used it
     */
    public boolean back(boolean fromUser) {
        return true;
    }

    /** The display selected another screen, showing channel. */
    public void onSelectScreenChanged(boolean beSelected, int holderIndex, int channel) {
    }

    /** The screen's size with the short side as width, whatever the orientation. */
    protected Size getScreenSize() {
        DisplayMetrics metrics = DisplayUtil.getDisplayMetrics(requireContext());
        return new Size(Math.min(metrics.widthPixels, metrics.heightPixels),
                Math.max(metrics.widthPixels, metrics.heightPixels));
    }

    protected String getSourceString(int resId) {
        return getString(resId);
    }

    /** Closes the display-mode window; this display has none, so there is nothing to close. */
    protected void dismissDisplayModeWindow() {
    }
}
