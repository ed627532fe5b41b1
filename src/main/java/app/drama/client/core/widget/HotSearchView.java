/*
 * Shows a ranked list of top searches for one source, fetched page by page from the
 * "ellatia/top-search" endpoint, with a refresh action that moves to the next page. setSourceType
 * restarts at page 1 and refresh increments the page, and both go through loadPage, which a shared
 * loading flag limits to one request at a time. The callback adjusts page after each response: an
 * empty later page restarts from page 1, a short later page makes the next refresh wrap to 1, and
 * an error steps the page back. Results that arrive after detach are dropped.
 */
package app.drama.client.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.RequestBuilder;
import app.model.video.VideoItem;
import app.model.video.VideoListResponse;
import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;
import app.ellatia.EllatiaRepository;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.quickviewdrama.R;

import org.json.JSONObject;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotSearchView extends FrameLayout {

    private boolean detached = true;
    /**
     * 1-based page sent as "pn"; it can drop to 0 so that the next increment lands on 1.
     */
    private int page = 1;
    /**
     * True from the start of a request until that callback's onFinish, unless the callback handed
     * the flag to a restarted page-1 request.
     */
    private boolean loading;
    private int pageSize = 10;
    private int sourceType;
    private HotSearchAdapter adapter;

    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), () -> {
            loadNextPage();
        });
        RecyclerView rvHotSearch = findViewById(R.id.rv_hot_search);
        rvHotSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HotSearchAdapter();
        rvHotSearch.setAdapter(adapter);
    }

    public void setSourceType(int sourceType) {
        // If a request is already in flight, page is reset but no request starts for the new
        // source.
        page = 1;
        this.sourceType = sourceType;
        loadPage();
    }

    private void loadNextPage() {
        if (loading) {
            return;
        }
        // Only reached when no request is in flight, so a tap during a request leaves page
        // unchanged.
        page++;
        loadPage();
    }

    private void loadPage() {
        if (loading) {
            return;
        }
        loading = true;
        RequestBuilder
                .of(ServiceManager.getPaymentService().getBaseUrl(),
                        "ellatia/top-search"
                )
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .addParam("source", String.valueOf(sourceType))
                .execute(new RequestService.RequestCallback<VideoListResponse>() {
                    // Set when this callback hands loading over to the page-1 request.
                    private boolean restarted;

                    @Override
                    public Class<VideoListResponse> getClazz() {
                        return VideoListResponse.class;
                    }

                    @Override
                    public void onSuccess(VideoListResponse response) {
                        // A detached view skips the list update; onFinish still clears loading
                        // unless the callback restarted.
                        if (response == null || detached) {
                            return;
                        }
                        int size = response.items == null ? 0 : response.items.size();
                        if (page > 1 && size == 0) {
                            // Past the last page: start over from the first one.
                            loading = false;
                            // Clearing loading first lets the nested loadPage pass its guard; the
                            // list keeps its old items until page 1 arrives. Example: a refresh to
                            // page 3 returns nothing, so page becomes 1 and page 1 is requested at
                            // once.
                            page = 1;
                            restarted = true;
                            loadPage();
                            return;
                        } else if (page > 1 && size < pageSize) {
                            // Example with pageSize 10: page 3 returns 4 items, which are shown,
                            // and page becomes 0, so the next refresh increments it to 1 and wraps
                            // around.
                            page = 0;
                        }
                        adapter.setList(response.items);
                    }

                    // Example: a failed refresh that asked for page 3 leaves page at 2, so the
                    // next tap retries page 3; a failed first load drops page to 0, and the next
                    // refresh asks for page 1.
                    @Override
                    public void onError(String msg) {
                        // Step the page back; onFinish resets the loading flag.
                        page--;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        if (!restarted) {
                            loading = false;
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject extResponse) {
                        RequestCallbackUtil.dispatchExtResponse(this, extResponse);
                    }
                });
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<VideoItem, BaseViewHolder> {
        public HotSearchAdapter() {
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(@ContextScope BaseViewHolder holder, VideoItem item) {
            // The binding position is 0-based, so the first row shows rank 1.
            int position = holder.getBindingAdapterPosition() + 1;
            TextView tvNumber = (TextView) holder.findView(R.id.tv_number);
            tvNumber.setText(
                    String.valueOf(position)
            );
            // Ranks 1 to 3 get 0xFFFD4E32 and later ranks 0xFFB5B5B5.
            tvNumber.setTextColor(position > 3 ? 0xFFB5B5B5 : 0xFFFD4E32);
            holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
            // Tapping a row hands its VideoItem to EllatiaRepository.openVideo.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                EllatiaRepository.getInstance().openVideo(item);
            });
        }
    }
}
