package com.huawei.hms.mlkit.net;

public final class R {

    private R(){

    }
    public static final class array{
        public static int huawei_module_network_services = 2130903044;

        private array(){

        }
    }

    public static final class string{

        public static int spec_ip_0=2131953868;
        public static int spec_ip_1=2131953869;
        public static int spec_ip_2=2131953870;

        public static int networkkit_httpdns_domain=2131953502;

        private string(){

        }
    }
}
