// Stands in for the resource class of the loading-dialog library (com.lwj.widget.loadingdialog), which no
// registry serves: its fields point at the app's own loading-dialog resources.
package com.lwj.widget.loadingdialog;

public final class R {
    public static final class layout {
        public static final int a = com.ralvifen.calc.R.layout.loading_dialog;
    }

    public static final class id {
        public static final int b = com.ralvifen.calc.R.id.loading_text;
    }

    public static final class style {
        public static final int a = com.ralvifen.calc.R.style.loading_dialog;
    }
}
