/*
 * Finds RecordScheduleDialog's views in a source view and stores them in the dialog's fields; any
 * absent id makes the required lookup throw. Each clickable view gets a debouncing listener that
 * forwards to a dialog method. Both time fields go to onFormOrToClicked with the tapped view, and
 * cancel and confirm go to their own handlers with the view. Each day cell, Sunday through
 * Saturday, goes to onOneClicked through onSevenClicked with no argument. The clickable views are
 * also kept here so unbind can clear their listeners; unbind nulls the dialog's fields as well and
 * may run only once.
 */
package com.bravora.modulemain.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds RecordScheduleDialog's day cells and time fields, and its cancel, confirm, per-day and
 * time-field clicks; unbind() undoes all of them.
 */
public class RecordScheduleDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to refuse a second call.
   */
  private RecordScheduleDialog target;

  /**
   * These view fields are kept only so unbind can detach their click listeners.
   */
  private View viewCancel;

  private View viewConfirm;

  private View viewSunday;

  private View viewMonday;

  private View viewTuesday;

  private View viewWednesday;

  private View viewThursday;

  private View viewFriday;

  private View viewSaturday;

  private View viewFromTv;

  private View viewToTv;

  public RecordScheduleDialog_ViewBinding(RecordScheduleDialog target) {
    // The dialog's content view must be set first, which is why bind runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the tree searched for every id. Each required lookup throws when its id is missing
   * or the view has the wrong type, so the layout must contain all of them.
   */
  public RecordScheduleDialog_ViewBinding(final RecordScheduleDialog target, View source) {
    this.target = target;

    View view;
    target.fromTitleTv = Utils.findRequiredViewAsType(source, R.id.schedule_from_title_tv, "field 'fromTitleTv'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast into fromTv
    // and kept in viewFromTv.
    view = Utils.findRequiredView(source, R.id.from_tv, "field 'fromTv' and method 'onFormOrToClicked'");
    target.fromTv = Utils.castView(view, R.id.from_tv, "field 'fromTv'", TextView.class);
    viewFromTv = view;
    // Butter Knife's debouncing listener ignores further clicks on any such view until a re-enable
    // posted to the main thread runs, so a quick double tap reaches the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormOrToClicked(p0);
      }
    });
    target.toTitleTv = Utils.findRequiredViewAsType(source, R.id.schedule_to_title_tv, "field 'toTitleTv'", TextView.class);
    // The from field's id is from_tv and this one's is schedule_to_tv. Both lead to the same
    // handler, which tells them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.schedule_to_tv, "field 'toTv' and method 'onFormOrToClicked'");
    target.toTv = Utils.castView(view, R.id.schedule_to_tv, "field 'toTv'", TextView.class);
    viewToTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFormOrToClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_cancel_tv, "method 'onCancelClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_confirm_tv, "method 'onConfirmClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    // The *_fl cells take the day taps, while the *_v and *_tv views bound into the lists below
    // have their own separate ids.
    view = Utils.findRequiredView(source, R.id.schedule_sunday_fl, "method 'onOneClicked'");
    viewSunday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_monday_fl, "method 'onTwoClicked'");
    viewMonday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_tuesday_fl, "method 'onThreeClicked'");
    viewTuesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_wednesday_fl, "method 'onFourClicked'");
    viewWednesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_thursday_fl, "method 'onFiveClicked'");
    viewThursday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_friday_fl, "method 'onSixClicked'");
    viewFriday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSixClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_saturday_fl, "method 'onSevenClicked'");
    viewSaturday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSevenClicked();
      }
    });
    // Both lists keep the annotation's order, Sunday first.
    target.viewList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.schedule_sunday_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.schedule_monday_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.schedule_tuesday_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.schedule_wednesday_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.schedule_thursday_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.schedule_friday_v, "field 'viewList'"),
        Utils.findRequiredView(source, R.id.schedule_saturday_v, "field 'viewList'"));
    // Every lookup is required and throws instead of returning null, so the null filtering never
    // drops an entry and each list holds seven views.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.schedule_sunday_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.schedule_monday_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.schedule_tuesday_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.schedule_wednesday_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.schedule_thursday_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.schedule_friday_tv, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.schedule_saturday_tv, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    RecordScheduleDialog target = this.target;
    // A second unbind throws here instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields drops its references to the views, so code that uses them after
    // unbind sees null.
    target.fromTitleTv = null;
    target.fromTv = null;
    target.toTitleTv = null;
    target.toTv = null;
    target.viewList = null;
    target.textViewList = null;

    // Listeners are removed so the views no longer call into the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewSunday.setOnClickListener(null);
    viewSunday = null;
    viewMonday.setOnClickListener(null);
    viewMonday = null;
    viewTuesday.setOnClickListener(null);
    viewTuesday = null;
    viewWednesday.setOnClickListener(null);
    viewWednesday = null;
    viewThursday.setOnClickListener(null);
    viewThursday = null;
    viewFriday.setOnClickListener(null);
    viewFriday = null;
    viewSaturday.setOnClickListener(null);
    viewSaturday = null;
    viewFromTv.setOnClickListener(null);
    viewFromTv = null;
    viewToTv.setOnClickListener(null);
    viewToTv = null;
  }
}
