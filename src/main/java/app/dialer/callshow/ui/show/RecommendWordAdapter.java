/*
 * Shows recommended search keywords as tappable text rows, and a tap opens SearchActivity with the
 * chosen keyword under BUNDLE_SEARCH_KEY. setKeywords replaces the list and redraws every row.
 */
package app.dialer.callshow.ui.show;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.ContextScope;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {

    private List<String> keywords;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any keywords arrive.
        return keywords == null ? 0 : keywords.size();
    }

    public void setKeywords(List<String> words) {
        this.keywords = words;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextScope DialerRecommendViewHolder holder, int position) {
        String word = this.keywords.get(position);
        // When the util reports the word empty, the text is set to "" explicitly so a recycled row
        // does not keep the previous keyword.
        if (QfqStringUtil.isStringEmpty(word)) {
            holder.getWordView().setText("");
        } else {
            holder.getWordView().setText(word);
        }

        // The bind-time position is captured here, but openSearch reads the keyword from the list
        // only on click, so it uses whatever list is current at that moment.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openSearch(holder, position));
    }

    private void openSearch(DialerRecommendViewHolder holder, int position) {
        // The context is taken from the item view, so the adapter keeps no reference of its own.
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", keywords.get(position));
        holder.itemView.getContext().startActivity(intent);
    }

    @ContextScope
    @NonNull
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@ContextScope @NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent,
                false);
        return new DialerRecommendViewHolder(itemView);
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {

        private TextView wordView;

        public DialerRecommendViewHolder(@ContextScope @NonNull View itemView) {
            super(itemView);

            wordView = itemView.findViewById(R.id.tv_word);
        }

        public TextView getWordView() {
            return wordView;
        }
    }
}
