/*
 * Card that offers to resume the most recently watched drama from the local Item table. It stays
 * hidden until loadLatest finds a row, then fills in the cover, title and progress text. Its
 * positive button opens the detail screen for that item and hides the card. The close button also
 * hides it and logs a statistics event.
 */
package app.drama.module.cdp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import java.util.List;

import quickview.drama.app.feature.ui.detail.DramaDetailActivity2;
import core.app.feature.account.data.store.ItemDao;

import app.data.db.Item;

import app.migrate.CdpCsjMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class ContinueWatchView extends FrameLayout {

    public ContinueWatchView(@NonNull Context context) {
        this(context, null);
    }

    public ContinueWatchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContinueWatchView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ContinueWatchView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        // Hidden by default so an empty history leaves no blank card.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("navigation_function")
                .params("function_desc","closeBtn")
                .send();
        setVisibility(GONE);
    }

    private void onHistoryClick(Item item) {
        DramaDetailActivity2.start(item.getName());
        setVisibility(GONE);
    }

    private void setViewText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        // Layouts without this id are skipped instead of failing.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void loadLatest() {
        // Hiding first means that when the query returns nothing, the card stays gone instead of
        // keeping data from an earlier call.
        setVisibility(GONE);
        // Sorted newest first by Timestamp and limited to one row, so at most one item is read.
        List<Item> list = CdpCsjMigrator.getInstance().getDaoSession().getItemDao().queryBuilder()
                .orderDesc(ItemDao.Properties.Timestamp)
                .limit(1)
                .list();
        if (list != null && !list.isEmpty()) {
            Item item = list.get(0);

            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), item.getContent());
            setViewText(R.id.tv_drama_title, item.getLabel());
            // The stored level is shown plus one, so a level of 0 is rendered as 1.
            setViewText(R.id.tv_drama_desc, String.format("上次观看到第%d集", item.getLevel() + 1));
            // Each call registers a listener bound to the item from this call's query.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onHistoryClick(item));
            setVisibility(VISIBLE);
        }
    }
}
