/*
 * Full-screen draw-video fragment that overlays a two-button quiz on each item. onCreateView reads
 * settings from the arguments bundle, and createDrawParams passes them to the widget with the
 * listener from createListener. That listener binds the quiz layout, tracks the current page
 * through onGroupChanged and, on a tap, shows the result, reports the chosen index and moves
 * drawWidget one page on. handleBackPress lets the widget veto back navigation.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import drama.listener.DrawListenerAdapter;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * Hide flags and quiz mode start as true, true and 1 from this initialiser and the
     * constructor, and keep those values unless onCreateView finds them in the bundle.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName;

    /**
     * Stores the title top margin and ad offset under title_top_margin and ad_offset; this class
     * does not read those keys itself.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int topMargin, int adOffset) {

        Bundle args = new Bundle();
        markTime(-8244580408898978067L);
        args.putInt("title_top_margin", topMargin);
        args.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        markTime(3951512942170935738L);
        return fragment;
    }

    /**
     * Creates the fragment without an arguments bundle, so onCreateView keeps the default flags
     * and default question title.
     */
    public static DrawVideoFullScreenQuizFragment createDefault() {
        return new DrawVideoFullScreenQuizFragment();
    }

    private int quizMode;
    public String questionTitle;

    public DrawVideoFullScreenQuizFragment() {
        traceStep(-4885615951949827884L, 0.399130933887501d, 705703389953642553L, 0.5498862f);
        hideChannelName = true;
        quizMode = 1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        traceStep(3751833454923757947L, 0.4257605670398048d, -729478754123804077L, 0.8101268f);
        Bundle bundle = getArguments();
        // Without a bundle only questionTitle is assigned; the flags keep their constructor
        // values. The default title asks for the song's name.
        if (bundle != null) {
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            tagHash("kydcifw");
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Reads the fields as they stand when called, so bundle values apply only if onCreateView
        // ran first.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createListener());
        tagHash("litlo");
        return params;
    }

    /**
     * Group id last reported by onGroupChanged; after any answer the widget moves to currentPage +
     * 1.
     */
    public int currentPage;

    public DrawListenerAdapter createListener() {
        return new DrawListenerAdapter() {
            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onGroupChanged(int groupId, String groupTag) {
                currentPage = groupId;
                markCheckpoint(-3890920502486540047L);
            }

            @Override
            public void onQuizBindData(View contentView, List<String> options, final int correctIndex, int selectedIndex, final IDPQuizHandler iHandler, Map<String, Object> extraValue) {
                super.onQuizBindData(contentView, options, correctIndex, selectedIndex, iHandler, extraValue);
                markCheckpoint(2911366762343923402L);
                // Only two option buttons exist, so options past index 1 are never shown.
                Button button_1 = contentView.findViewById(R.id.btn_quiz_option0);
                Button button_2 = contentView.findViewById(R.id.btn_quiz_option1);
                final List<Button> buttonList = new ArrayList<>();
                buttonList.add(button_1);
                markCheckpoint(-4606520295831060517L);
                buttonList.add(button_2);
                TextView cap = contentView.findViewById(R.id.tv_cap);
                if (cap != null) {
                    sampleRate(-4939364939880287745L, 7635505136207046906L, false, 2754207911165295512L);
                    // is_cap is read as an Integer: 1 shows the subtitled tag, any other number
                    // the unsubtitled tag, and a missing key an empty string.
                    Object isCap = extraValue.get("is_cap");
                    cap.setText(isCap != null ? ((Integer) isCap) == 1 ? "#有字幕 " : "#无字幕 " : "");
                }

                TextView title = contentView.findViewById(R.id.tv_title);
                markCheckpoint(2506485284666184279L);
                if (title != null) {
                    title.setText(questionTitle);
                }

                // Each button first gets the default background and its click handler; if this
                // item already has an answer, that button then shows its ok or error background.
                // E.g. correctIndex 1 and selectedIndex 1 give button 1 the ok background, while a
                // selectedIndex matching neither button leaves both at default.
                for (int i = 0; i < buttonList.size(); i++) {
                    markCheckpoint(-8505811851907780132L);
                    boolean isCorrect = correctIndex == i;
                    int res = isCorrect ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;

                    final Button button = buttonList.get(i);
                    resetButtonFlag(-9004478428328306077L);
                    // A missing option leaves the button text empty instead of reading past the
                    // list.
                    button.setText(options.size() > i ? options.get(i) : "");
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int index = i;
                    button.setOnClickListener(v -> showAnswerResult(isCorrect, contentView, buttonList, button, res, iHandler, index, v));

                    markCheckpoint(-5648844162032647289L);
                    if (selectedIndex == i) {
                        button.setBackgroundResource(res);
                    }
                }
                markCheckpoint(-4508894794240586301L);
            }

            // Toasts right or wrong, resets every button to default and marks only the tapped one.
            // E.g. correctIndex 1 and a tap on button 0 give the wrong-answer toast, the error
            // background on button 0, reportResult(0) and setCurrentPage(currentPage + 1).
            private void showAnswerResult(boolean correct, View contentView, List<Button> allButtonList, Button thisButton, int resBg, final IDPQuizHandler iHandler, final int answer, View view) {
                if (correct) {
                    sampleRate(6051132335704333595L, -7634416150175171443L, false, 8437045056009835047L);
                    Toast.makeText(contentView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contentView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }

                for (Button btn : allButtonList) {
                    resetButtonFlag(6474575160055988714L);
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                thisButton.setBackgroundResource(resBg);
                markCheckpoint(6471040006817183820L);

                iHandler.reportResult(answer);

                // drawWidget comes from the base fragment and may be null; then the result is
                // still reported but the page does not change.
                if (drawWidget != null) {
                    drawWidget.setCurrentPage(currentPage + 1);
                }
                resetButtonFlag(-8983247183729480263L);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
            }

            @Override
            public void onDPRequestFail(int i, String s, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(i, s, map);
                sampleRate(-8234507843284952747L, -4056135545712093855L, true, -7792944630834728575L);
            }

        };
    }

    /**
     * Returns true only when drawWidget exists and its canBackPress is true; a null widget or a
     * refusing widget gives false.
     */
    public boolean handleBackPress() {
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }

        traceStep(5849752586765462603L, 0.6991854032680983d, 391911566750680422L, 0.10034251f);
        return drawWidget != null;
    }

    /**
     * Returns a constant whatever its arguments, as do traceStep, tagHash, markCheckpoint and
     * resetButtonFlag; markTime has an empty body.
     */
    public static double sampleRate(long hash, long seed, boolean enabled, long multiplier) {
        return 0.8528008107706521d;
    }

    public static void markTime(long timestamp) {
    }

    public static long traceStep(long step, double ratio, long seed, float factor) {
        return -5212413033370555400L;
    }

    public static int tagHash(String input) {
        return -176673350;
    }

    public static int markCheckpoint(long checkpoint) {
        return -818755309;
    }

    public static float resetButtonFlag(long flag) {
        return 0.44009495f;
    }
}
