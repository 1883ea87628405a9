/*
 * Base for the app's screens. onCreate stores the activity as context, runs a fixed sequence of
 * subclass hooks around inflating the layout, and counts launches in preferences. Views passed to
 * setClickListeners report to onClick, where the back and exit ids finish the activity. finish
 * plays a slide animation unless animEnabled is cleared.
 */
package com.zendanex.flipfont.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.PrefsUtils;
import com.zendanex.flipfont.util.ResourceHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    /**
     * a reference to current context
     */
    protected Context context;

    /**
     * whether activity animation enabled
     */
    protected boolean animEnabled = true;

    protected View contentView;
    public Handler handler = new Handler();

    /**
     * template method
     * <p/>
     * instantiate variables in this method
     */
    protected abstract void initVars();

    /**
     * get layout id
     *
     * @return layout id
     */
    protected abstract int getLayoutResId();

    /**
     * init views
     */
    protected abstract void initViews();

    /**
     * call {@link View#findViewById(int)} here
     */
    protected abstract void findViews();

    /**
     * init data here
     */
    protected abstract void initData();

    /**
     * set click events for views
     *
     * @param views views
     */
    protected final void setClickListeners(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after super.finish so it replaces the default exit
        // animation.
        if (animEnabled) {
            overridePendingTransition(
                    ResourceHelper.getResourceId(this, ResType.ANIM, "from_left_to_current"),
                    ResourceHelper.getResourceId(this, ResType.ANIM, "from_current_to_right"));
        }
    }

    @Override
    public void onClick(View v) {
        // Any of the four back or exit ids closes the screen and other ids do nothing here, so
        // subclasses pass clicks they do not handle to super.
        if ((v.getId() == ResourceHelper.getResourceId(this, ResType.ID, "tv_back"))
                || (v.getId() == ResourceHelper.getResourceId(this, ResType.ID, "iv_back"))
                || (v.getId() == ResourceHelper.getResourceId(this, ResType.ID, "bt_back"))
                || (v.getId() == ResourceHelper.getResourceId(this, ResType.ID, "iv_exit"))) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initVars();
        // A subclass returning 0 gets no inflated content. getLayoutResId is called twice, so it
        // must return the same id both times; initVars has already run, so it may depend on fields
        // set there.
        if (getLayoutResId() != 0) {
            contentView = LayoutInflater.from(this).inflate(getLayoutResId(), null);
            setContentView(contentView);
        }
        // These hooks run after the content view is set, so findViewById works in initViews and
        // findViews; initData comes last so the views it fills already exist.
        initViews();
        findViews();
        initData();
        // Increments the stored open_time counter on every creation, starting from 0 when it is
        // absent; for example a stored 2 becomes 3.
        Map<String, Object> prefsMap = new HashMap<String, Object>();
        prefsMap.put(
                "open_time",
                PrefsUtils.getPrefInt(context, "open_time") + 1);
        PrefsUtils.putPrefs(context, prefsMap);
    }
}
