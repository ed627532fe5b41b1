package app.drama.module.ellatia.model;

/** Where a drama comes from: the number stored with history and sent to the server, and the code sent to statistics. */
public final class DramaSourceTypes {

    public enum SourceTypeEnum {
        DRAMA_DEFAULT(0, "default"),
        DRAMA_CSJ(1, "csj"),
        DRAMA_CDP(2, "cdp"),
        DRAMA_KS(3, "ks");

        private final int type;
        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }
    }
}
