package ads3;

public class AdRequest$1 {
    public static String emptyString() {
        return "";
    }
}
