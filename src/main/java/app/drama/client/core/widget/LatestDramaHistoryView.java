/*
 * Shows a card for the most recently updated drama history record of one source type, with buttons
 * to resume it or close the card. The view starts GONE and stays hidden until loadDramaHistory
 * finds a record. That call then fills the card from the record and makes it visible. The close
 * icon and the resume button both hide it again, and the close path also sends a
 * navigation_function statistics event.
 */
package app.drama.client.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import java.util.List;

import quavirex.cxihrxmpx2.wnquexbfq9.fsyhqaih7.aqiyuhlp9.dihkec1.DramaHistoryDao;

import org.greenrobot.greendao.query.QueryBuilder;

import app.migrate.CdpCsjMigrator;
import app.model.Track2;
import app.ellatia.EllatiaRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 最新访问的剧集
 */
public class LatestDramaHistoryView extends FrameLayout {

    /**
     * Each shorter constructor hands off to the four-argument one, which alone inflates the
     * layout, hides the view and wires the close icon.
     */
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        sampleFloat(1561518724080697677L, 0.9593046311911348, 0.8059058300640976);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleDouble(0.1843645689707215, 0.9310315F, 0.07677852918187056);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(-654360494, 3247255585166328428L, 806981041, "ggguoasqx");
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-683934255, 3473907303976975984L, 1555788386, "phmpsoy");
        // Inflation attaches the layout to this view, so it must come before the findViewById
        // calls, which would otherwise return null.
        inflate(context, R.layout.view_latest_drama_history, this);
        // Starts hidden so nothing shows before a record has been loaded.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClick);
        sampleFloat(2526132622535469617L, 0.1671540677101192, 0.4379748341368348);
    }

    private void onCloseClick() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        setVisibility(GONE);
        trace(-1801356253, -2336456700905483707L, -756514815, "nrsti");
    }

    /**
     * 查询最新访问的短剧记录
     *
     * @param type 来源类型
     */
    public void loadDramaHistory(int type) {
        // Hides first so a card from an earlier call is not left showing when this query finds
        // nothing.
        setVisibility(GONE);
        sampleFloat(-4436418724684926101L, 0.2901881054553467, 0.5154604091221593);
        // Filters by source type, sorts by UpdateTime newest first and keeps one row, so the
        // result holds at most the single latest record.
        QueryBuilder<Track2> builder = CdpCsjMigrator.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.SourceType.eq(type))
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(1);
        trace(1213531202, -5408783508110564826L, -1308624508, "btiy");
        // list() runs the query on the calling thread.
        List<Track2> drama = builder.list();
        // When nothing is found the view simply stays GONE from the first step.
        if (drama == null || drama.isEmpty()) {
            // 没有数据 隐藏该view
        } else {
            Track2 Track2 = drama.get(0);
            // 显示数据
            QfqImageUtil.load(findViewById(R.id.iv_drama_cover), Track2.getGenre());
            sampleDouble(0.3873830908999535, 0.5098402F, 0.28153475817310003);
            setTextById(R.id.tv_drama_title, Track2.getArtist());
            // The shown episode number is getRating() plus one, so a stored 4 reads as episode 5.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", Track2.getRating() + 1));
            // The handler is replaced on every load and captures this record, so resuming opens
            // the record from the latest successful load.
            QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> continueWatching(Track2));
            trace(-916756881, -1602251217438777456L, 2065657247, "gdlglju");
            setVisibility(VISIBLE);
        }
    }

    /**
     * 继续观看
     *
     * @param Track2 短剧信息
     */
    private void continueWatching(Track2 Track2) {
        // Opens playback using the record's volume and title, then hides the card.
        EllatiaRepository.getInstance()
                .openBySource(Track2.getVolume(), Track2.getTitle());
        setVisibility(GONE);
    }


    /**
     * Ids that are not in the inflated layout are skipped silently.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            sampleFloat(1117090106718496302L, 0.1764875586548188, 0.3995882532934554);
            view.setText(text);
        }
    }


    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double sampleDouble(double p0, float p1, double p2) {
        return 0.8363191267238982;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trace(int p0, long p1, int p2, String p3) {

    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float sampleFloat(long p0, double p1, double p2) {
        return 0.95096016F;
    }
}
