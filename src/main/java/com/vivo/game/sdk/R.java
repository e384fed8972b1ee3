package com.vivo.game.sdk;

public final class R {
    public static final class string{
        public static final int channelId = 2131427459;
        public static final int vivo_appId = 2131427460;
        public static final int vivo_cpId = 2131427461;
        public static final int vivo_iapKey = 2131427462;
    }
}
