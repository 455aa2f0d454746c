package com.beltevex.feature.common;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_android_black_24dp = 2131165342;

    public static int ic_location = 2131165382;

    public static int ic_map = 2131165388;

    private drawable() {}
  }

  public static final class string {
    public static int add = 2131689499;

    public static int april = 2131689503;

    public static int august = 2131689504;

    public static int back = 2131689505;

    public static int cached = 2131689516;

    public static int cancel = 2131689524;

    public static int check_gps = 2131689528;

    public static int check_internet_connection = 2131689529;

    public static int clear_sky = 2131689530;

    public static int current_location = 2131689553;

    public static int december = 2131689585;

    public static int dense_drizzle = 2131689588;

    public static int dense_freezing_drizzle = 2131689589;

    public static int depositing_rime_fog = 2131689590;

    public static int error = 2131689593;

    public static int february = 2131689600;

    public static int foggy = 2131689601;

    public static int friday = 2131689602;

    public static int frost = 2131689603;

    public static int heavy_freezing_rain = 2131689604;

    public static int heavy_rain = 2131689605;

    public static int heavy_snow_fall = 2131689606;

    public static int heavy_snow_showers = 2131689607;

    public static int issue_deleting = 2131689612;

    public static int issue_loading_cache = 2131689613;

    public static int issue_saving = 2131689614;

    public static int january = 2131689616;

    public static int july = 2131689617;

    public static int june = 2131689618;

    public static int light_drizzle = 2131689619;

    public static int light_snow_showers = 2131689620;

    public static int loading = 2131689621;

    public static int location_can_not_be_blank = 2131689622;

    public static int mainly_clear = 2131689640;

    public static int map_location = 2131689641;

    public static int march = 2131689642;

    public static int may = 2131689665;

    public static int moderate_drizzle = 2131689666;

    public static int moderate_rain_showers = 2131689667;

    public static int moderate_snow_fall = 2131689668;

    public static int moderate_thunderstorm = 2131689669;

    public static int monday = 2131689670;

    public static int no_location_set = 2131689734;

    public static int no_results = 2131689735;

    public static int november = 2131689737;

    public static int october = 2131689738;

    public static int overcast = 2131689741;

    public static int partly_cloudy = 2131689742;

    public static int rainy = 2131689748;

    public static int saturday = 2131689751;

    public static int save = 2131689752;

    public static int save_current_location = 2131689753;

    public static int search = 2131689754;

    public static int search_locations = 2131689756;

    public static int september = 2131689762;

    public static int set_name_current_location = 2131689763;

    public static int slight_freezing_drizzle = 2131689766;

    public static int slight_rain = 2131689767;

    public static int slight_rain_showers = 2131689768;

    public static int slight_snow_fall = 2131689769;

    public static int snow_grains = 2131689771;

    public static int sunday = 2131689774;

    public static int thunderstorm_with_heavy_rain = 2131689778;

    public static int thunderstorm_with_slight_hail = 2131689779;

    public static int thursday = 2131689780;

    public static int tuesday = 2131689795;

    public static int unknown = 2131689796;

    public static int unknown_error = 2131689797;

    public static int violent_rain_showers = 2131689798;

    public static int wednesday = 2131689799;

    private string() {}
  }
}
