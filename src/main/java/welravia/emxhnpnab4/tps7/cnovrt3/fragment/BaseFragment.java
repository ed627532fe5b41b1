/*
 * Base for fragments that inflate a layout, pad the toolbar for the top inset, track whether the
 * fragment is shown, and run a queue of deferred Runnables one at a time while shown. onCreateView
 * inflates the layout, creates the Handler and calls the subclass hook. Resume, pause, hidden
 * changes and the user-visible hint all feed updateVisible, which schedules the queue. A queued
 * task runs 300 ms after scheduling but stays at the head until it calls scheduleRemoveFirstTask,
 * which drops it 100 ms later and schedules the next. runState keeps at most one run posted, and
 * subclasses returning true from shouldObserveLoading also wait for LiveDataDispatcher.
 */
package welravia.emxhnpnab4.tps7.cnovrt3.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.quickviewdrama.R;
import app.ui.toolbar.TitleToolbar;

import livedata.LiveDataDispatcher;

import app.util4.ScreenUtil;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public Handler handler;

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * True while the fragment is shown; runNextTask only runs a task when this is set.
     */
    public boolean visible;

    /**
     * 0 when nothing is posted or running, 1 from posting a run until the head task is removed or
     * a run check fails.
     */
    private int runState;

    /**
     * FIFO of deferred work; index 0 is the running or next task and leaves the list only through
     * removeFirstTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();

    @Deprecated
    public boolean isPaddingEnabled(){
        return true;
    }

    /**
     * Only a real change reaches onFragmentVisible, so repeated resume or hint calls with the same
     * value do not reschedule.
     */
    private void updateVisible(boolean visible){
        if(this.visible == visible){
            return;
        }
        this.visible = visible;
        onFragmentVisible(visible);
    }

    /**
     * Runs the head task without removing it; an exception resets runState so a later schedule can
     * post it again.
     */
    private void runNextTask(){
        if (shouldRunNextTask()) {
            try {
                pendingTasks.get(0).run();
            }catch (Exception e){
                runState = 0;
            }
        }
    }

    private void onBackClick(View view){
        getActivity().onBackPressed();
    }

    /**
     * Returning false also resets runState, so a later scheduleNextTask, for example on becoming
     * visible, retries the same head task.
     */
    private boolean shouldRunNextTask(){
        if(visible && pendingTasks.size() > 0 &&
                (!shouldObserveLoading() || LiveDataDispatcher.getInstance().isActive())) {
                return true;
        }
        runState = 0;
        return false;
    }

    private void applyToolbarPadding(){
        if(isPaddingEnabled() && isTaskRunnable()){
            applyTopPadding(getToolbarView());
        }
    }

    private void onLoadStateChanged(Boolean event){
        // Null and false are ignored; the first true event stops the observer so the queue is
        // kicked once per view.
        if(event != null && event){
            LiveDataDispatcher.getInstance().unobserveState(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    public void observeLoadState(){
        if(shouldObserveLoading()){
            LiveDataDispatcher.getInstance().observeState(getViewLifecycleOwner(), event -> {
                onLoadStateChanged(event);
            });
        }
    }

    public boolean isTaskRunnable(){
        return true;
    }

    public  boolean shouldObserveLoading(){
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because toolbar padding and findViewById both work on rootView.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        // Created before the subclass hook so tasks added there can be posted.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoadState();
        return rootView;
    }

    public void onFragmentVisible(boolean visible){
        this.visible = visible;

        if(visible){
            scheduleNextTask();
        }
    };

    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public void onDestroyView() {
        // Removes this view's load-state observer before the view is torn down.
        LiveDataDispatcher.getInstance().unobserveState(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if(handler != null){
            // Drops every posted task run and removal so none fires after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        this.rootView = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    public void log(String msg){
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    public String getClassName(){
        return getClass().getName();
    }

    public <T extends View> T findViewById(@IdRes int id){
        if(rootView != null){
            return rootView.findViewById(id);
        }
        return null;
    }

    public Context getApplicationContext(){
        Activity activity = getActivity();
        if(activity != null){
            return activity.getApplicationContext();
        }
        return getContext();
    }

    public TextView setTextView(@IdRes int tvId, CharSequence charSeq){
        TextView tv = findViewById(tvId);
        if(tv != null){
            tv.setText(charSeq);
        }

        return tv;
    }

    @ColorInt
    public int getColorCompat(@ColorRes int colorId){
        // With no attached activity the color resolves without a theme.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    public boolean isFragmentDestory(){
        // True if any one holds: not added, detached, no activity, or the activity finishing or
        // destroyed.
        if(!isAdded() || isDetached() ||
                getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed()){
            return true;
        }else{
            return false;
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener,
                                       int menuIcon){
        TitleToolbar titleToolbar = findViewById(R.id.view_toolbar);
        if (titleToolbar != null) {
            titleToolbar.setMenuItemClickListener(listener, menuIcon);
        }
    }

    public void startRefreshing(){
        // 先测量一下刷新的高度
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing(){
        if(swipeRefreshLayout != null){
            // Re-enables the swipe gesture that initSwipeRefresh turned off.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void scheduleNextTask(){

        // An empty queue resets runState so the next addTask gets posted.
        if (pendingTasks.isEmpty()) {
            runState = 0;
            return;
        }

        // While runState is 1 a run is already posted or in progress, so new tasks just wait in
        // the list.
        if (runState == 0) {
            runState = 1;
            handler.postDelayed(() -> {
                runNextTask();
            }, 300);
        }
    }

    public View getToolbarView(){
        // 有header的取header view
        View view = findViewById(R.id.ll_toolbar);
        if(view == null){
            view = findViewById(R.id.view_toolbar);
        }

        // Falls back to the whole layout, so the inset is then added to the root's padding.
        if (view == null) {
            view = rootView;
        }
        return view;
    }

    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }

        // Adds the inset to the existing top padding, e.g. 8 px plus an inset of 24 px gives 32
        // px; each inflation starts from the layout value, so it is added once per view.
        view.setPadding(view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtil.getTopInset(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public void cancelAnimation(View view){
        if(view != null && view.getAnimation() != null){
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * A task must later call scheduleRemoveFirstTask; until then runState stays 1 and later tasks
     * do not start.
     */
    public void addTask(Runnable work){
        pendingTasks.add(work);
        scheduleNextTask();
    }

    public void removeChildView(View view){
        // rootView must be a ViewGroup for the cast.
        if(rootView != null && view != null){
            ((ViewGroup)rootView).removeView(view);
        }
    }

    public TitleToolbar initToolbar(String title, boolean back, @DrawableRes int backId){
        TitleToolbar ttv = findViewById(R.id.view_toolbar);
        if(ttv != null){
            TextView tv = ttv.getTitleTv();
            if(tv != null){
                tv.setText(title);
            }
            if(back){
                ttv.setBackButton(backId, v -> {
                    onBackClick(v);
                });
            }
        }

        return ttv;
    }

    public void initSwipeRefresh(){
        swipeRefreshLayout = findViewById(R.id.swipeLayout);

        if (swipeRefreshLayout != null) {
            //先禁用，等刷新动画出来后再开
            swipeRefreshLayout.setEnabled(false);

            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void scheduleRemoveFirstTask(){
        // Called by a finished task; the removal runs 100 ms later on the handler.
        handler.postDelayed(()->{
            removeFirstTask();
        }, 100);
    }

    private void removeFirstTask(){
        // Only acts while a run is in flight; if runState was reset, for example when the fragment
        // was hidden, the head task stays to run again.
        if(runState == 1){
            if(pendingTasks.size() > 0){
                try {
                    pendingTasks.remove(0);
                }catch (Exception e){

                }
            }
            runState = 0;
            scheduleNextTask();
        }
    }

}
