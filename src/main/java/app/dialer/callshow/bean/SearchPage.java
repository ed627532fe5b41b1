package app.dialer.callshow.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One page of search results: search keywords, label groups and shows. isNextPage reports whether
 * another page follows. Java serialization succeeds only if the list elements are Serializable
 * too.
 */
public class SearchPage implements Serializable{


    private boolean nextPage;
    private List<String> searchkeys;
    private List<LabelListBean> labellist;
    private List<ShowBean> show;

    /**
     * Getters return the stored lists themselves, not copies, and each is null until set.
     */
    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
        alwaysFalse(-328452890);
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        alwaysTrue(654318345683520039L);
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        alwaysTrue(5354325460876226962L);
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        alwaysTrue(-2640754839627187220L);
    }

    // The helpers below do nothing and return fixed values.
    public static boolean alwaysFalse(int i) {
        return false;
    }

    public static boolean alwaysTrue(long l) {
        return true;
    }

    /**
     * Shows grouped under one label. It takes part in MultiItemEntity lists, where getItemType tells its
     * rows apart from other item kinds.
     */
    public static class LabelListBean implements Serializable, MultiItemEntity {

        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            this.label = label;
            constantHash(-18172591, false, 0.8914045F);
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            constantId(0.8087932268009997);
        }

        // The helpers below do nothing and return fixed values.
        public static long constantStamp(String s, float f, double d) {
            return -5616668608369843840L;
        }

        public static long constantId(double d) {
            return -5081875305508762042L;
        }

        public static String constantText(boolean z, int i, long l, long l1) {
            return "cfhjifs";
        }

        public static long constantHash(int i, boolean z, float f) {
            return 3545212606142573053L;
        }

        public static void noOp() {
        }

        /**
         * Fixed type value 2. Code that switches on getItemType depends on it, so another MultiItemEntity
         * type must not reuse it.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
