/*
 * A coin balance banner with a withdraw button that acts as its own LifecycleOwner, so the user
 * service can observe user info bound to the view's attach and visibility. The constructor asks
 * DramaManager for the config; handleConfig shows the view only when withdrawal display is allowed
 * and the auth service is enabled, then subscribes to user info and binds the button. Attaching
 * moves the lifecycle to CREATED, window visibility drives start/resume and pause/stop, and
 * detaching destroys it and removes the observer. A re-attach after a detach builds a fresh
 * registry and requests the config again.
 */
package quavirex.cxihrxmpx2.wnquexbfq9.pirw6.drama;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.zenvovia.quickviewdrama.R;

import java.util.Locale;

import org.json.JSONObject;


import app.hub.ServiceManager;

import manager.DramaManager;

import annotation.ContextScope;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaWithdrawView extends FrameLayout implements LifecycleOwner {

    /**
     * Replaced in onAttachedToWindow once it reaches DESTROYED, so each new attach starts a fresh
     * registry.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public DramaWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    private void observeConfig() {
        DramaManager.getInstance().getConfig(this::handleConfig);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_withdraw, this);
        observeConfig();
    }

    /**
     * A null info shows 0; otherwise the count comes from the user service, not from the info
     * object.
     */
    private void onInfoLoaded(Object userInfo) {
        setCoin(userInfo == null ? 0 : ServiceManager.getUserService().getCoins());
    }

    private void handleConfig(JSONObject jsonObject) {
        // A null config or a missing withdrawShow key both default to showing the view.
        boolean withDraw = jsonObject == null || jsonObject.optBoolean("withdrawShow", true);
        if (withDraw && ServiceManager.getAuthService().isEnabled()) {
            setVisibility(VISIBLE);
            ServiceManager.getUserService().observeInfo(this, this::onInfoLoaded);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> {
                // The click only passes the DRAMA_WIDTH_DRAW key to BottomTabManager.
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
        } else {
            setVisibility(GONE);
        }
    }

    @NonNull
    @Override
    @ContextScope
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the registry is still INITIALIZED, so no new registry or config
        // request is made; the constructor already asked for the config.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeConfig();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Pairs with observeInfo in handleConfig so a detached view stops receiving user info.
        ServiceManager.getUserService().removeObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // START must precede RESUME, and PAUSE precede STOP below, for the registry to step
            // through states in order.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Starts at -1 so the first setCoin call, even with 0, renders text.
     */
    private long coin = -1;

    /**
     * Skips redrawing when the value is unchanged. For 12345 it shows a bold "12345" followed by
     * "≈1.23元" at 15dp, since 12345 / 10000 = 1.2345 rounds to 1.23.
     */
    public void setCoin(long coin) {
        if (this.coin == coin) {
            return;
        }
        this.coin = coin;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(String.valueOf(coin), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 10000 coins make one yuan
        ssb.append(String.format(Locale.getDefault(), "≈%.2f元", ((float) coin / 10000)),
                new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        TextView tvWithdrawCoin = findViewById(R.id.tv_withdraw_coin);
        tvWithdrawCoin.setText(ssb);
    }
}
