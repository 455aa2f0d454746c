package com.beltevex.feature.weather;

/** Aapt-style resource-id holder for the weather feature's Drawables. */
public final class R {

    private R() {
    }

    public static final class drawable {
        public static int anim_clear_day = 2131165305;
        public static int ic_clear_day = 2131165351;
        public static int ic_clear_night = 2131165352;
        public static int ic_cloud_one = 2131165354;
        public static int ic_cloud_two = 2131165355;
        public static int ic_dense_drizzel_day = 2131165356;
        public static int ic_dense_drizzel_night = 2131165357;
        public static int ic_drop = 2131165358;
        public static int ic_fog_day = 2131165359;
        public static int ic_fog_night = 2131165360;
        public static int ic_foggy = 2131165361;
        public static int ic_foggy_four = 2131165362;
        public static int ic_foggy_one = 2131165363;
        public static int ic_foggy_three = 2131165364;
        public static int ic_foggy_two = 2131165365;
        public static int ic_frost = 2131165366;
        public static int ic_frost_day = 2131165367;
        public static int ic_frost_night = 2131165368;
        public static int ic_heavy_rain = 2131165369;
        public static int ic_heavy_snow = 2131165370;
        public static int ic_heavy_snow_day = 2131165371;
        public static int ic_heavy_snow_night = 2131165372;
        public static int ic_heavy_thunderstorm = 2131165373;
        public static int ic_light_drizzel_day = 2131165376;
        public static int ic_light_drizzel_night = 2131165377;
        public static int ic_light_rain = 2131165378;
        public static int ic_light_snow = 2131165379;
        public static int ic_light_snow_day = 2131165380;
        public static int ic_light_snow_night = 2131165381;
        public static int ic_mainly_clear_day = 2131165386;
        public static int ic_mainly_clear_night = 2131165387;
        public static int ic_moderate_drizzel_day = 2131165389;
        public static int ic_moderate_drizzel_night = 2131165390;
        public static int ic_moderate_rain = 2131165391;
        public static int ic_moderate_snow_day = 2131165392;
        public static int ic_moderate_snow_night = 2131165393;
        public static int ic_moon = 2131165394;
        public static int ic_moonrise = 2131165395;
        public static int ic_overcast = 2131165400;
        public static int ic_overcast_cloud_one = 2131165401;
        public static int ic_overcast_cloud_two = 2131165402;
        public static int ic_partly_cloudy_day = 2131165403;
        public static int ic_partly_cloudy_night = 2131165404;
        public static int ic_pressure = 2131165405;
        public static int ic_rain_one = 2131165406;
        public static int ic_rain_sleet = 2131165407;
        public static int ic_snow_one = 2131165409;
        public static int ic_snow_rain = 2131165410;
        public static int ic_star_one = 2131165411;
        public static int ic_star_two = 2131165412;
        public static int ic_sunrise = 2131165413;
        public static int ic_thunder_one = 2131165414;
        public static int ic_thunderstorm = 2131165415;
        public static int ic_thunderstorm_day = 2131165416;
        public static int ic_thunderstorm_night = 2131165417;
        public static int ic_wind = 2131165418;

        public static int ic_cloud = 2131165440;
        public static int ic_rainbow = 2131165441;
        public static int ic_skyline = 2131165442;
        public static int ic_sun = 2131165443;
        public static int vector_cloud_white = 2131165444;
        public static int vector_moon = 2131165445;

        private drawable() {
        }
    }
}
