package com.orange.omnis.feature.favnum.domain;

public final class R {
    private R() {}

    public static final class id {

        public static int error_favnum_bad_request = 2131296733;

        public static int error_favnum_object_not_found = 2131296734;

        public static int error_favnum_unauthorized_user = 2131296735;

        public static int error_favnum_unknown = 2131296736;

        public static int warning_favnum_no_connectivity = 2131298444;

        private id() {}
    }
}
