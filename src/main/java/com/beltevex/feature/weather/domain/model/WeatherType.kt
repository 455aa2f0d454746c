/*
 * Describes each weather condition the forecast can report by a description string id, an icon
 * drawable id and an animation object. fromWMO maps the service's WMO code to one of these 41
 * singleton types, each produced by exactly one code. Twelve codes are split into a day and a
 * night type by the hour's day flag, sixteen codes have one type for any hour, and every other
 * code gives Unknown. WeatherRepositoryImpl calls fromWMO once per hourly entry, passing isDay ==
 * 1, so every hour with the same condition gets the same object and the same animation instance.
 */
package com.beltevex.feature.weather.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.beltevex.feature.common.R as CommonR
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.AnimationDrawable
import com.beltevex.feature.weather.presentation.components.animations.ClearDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.ClearNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.DenseDrizzleDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.DenseDrizzleNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.FoggyAnimation
import com.beltevex.feature.weather.presentation.components.animations.FoggyDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.FoggyNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.FrostDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.FrostNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.HeavyFreezingRainAnimation
import com.beltevex.feature.weather.presentation.components.animations.HeavyRainAnimation
import com.beltevex.feature.weather.presentation.components.animations.HeavySnowDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.HeavySnowNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.LightDrizzleDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.LightDrizzleNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.LightFreezingDrizzleAnimation
import com.beltevex.feature.weather.presentation.components.animations.LightSnowAnimation
import com.beltevex.feature.weather.presentation.components.animations.LightSnowDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.LightSnowNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.MainlyClearDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.MainlyClearNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateDrizzleDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateDrizzleNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateRainAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateSnowDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateSnowNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateThunderstormAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateThunderstormDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.ModerateThunderstormNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.NoAnimation
import com.beltevex.feature.weather.presentation.components.animations.OvercastAnimation
import com.beltevex.feature.weather.presentation.components.animations.PartlyCloudyDayAnimation
import com.beltevex.feature.weather.presentation.components.animations.PartlyCloudyNightAnimation
import com.beltevex.feature.weather.presentation.components.animations.SlightRainAnimation
import com.beltevex.feature.weather.presentation.components.animations.SnowGrainsAnimation

/** A WMO weather condition, as the UI shows it: its description, icon and animated scene. */
sealed class WeatherType(
    @StringRes val weatherDesc: Int,
    @DrawableRes val iconRes: Int,
    val animation: AnimationDrawable
) {
    /**
     * Each object builds its animation once, when the object is first used, and keeps that
     * instance for every hour that maps to it.
     */
    data object ClearSkyDay :
        WeatherType(CommonR.string.clear_sky, R.drawable.ic_clear_day, ClearDayAnimation())
    /**
     * A day and night pair shares one description string and differs only in icon and animation.
     */
    data object ClearSkyNight :
        WeatherType(CommonR.string.clear_sky, R.drawable.ic_clear_night, ClearNightAnimation())
    /**
     * MainlyClear and PartlyCloudy follow the same pattern: one string per pair, with separate
     * icons and animations.
     */
    data object MainlyClearDay : WeatherType(
        CommonR.string.mainly_clear, R.drawable.ic_mainly_clear_day, MainlyClearDayAnimation()
    )
    data object MainlyClearNight : WeatherType(
        CommonR.string.mainly_clear, R.drawable.ic_mainly_clear_night, MainlyClearNightAnimation()
    )
    data object PartlyCloudyDay : WeatherType(
        CommonR.string.partly_cloudy, R.drawable.ic_partly_cloudy_day, PartlyCloudyDayAnimation()
    )
    data object PartlyCloudyNight : WeatherType(
        CommonR.string.partly_cloudy, R.drawable.ic_partly_cloudy_night,
        PartlyCloudyNightAnimation()
    )
    /**
     * Overcast has one type for both day and night, so fromWMO ignores isDay for code 3.
     */
    data object Overcast :
        WeatherType(CommonR.string.overcast, R.drawable.ic_overcast, OvercastAnimation())
    /**
     * Code 45 maps here, and isDay chooses between FoggyDay and FoggyNight.
     */
    data object FoggyDay :
        WeatherType(CommonR.string.foggy, R.drawable.ic_fog_day, FoggyDayAnimation())
    data object FoggyNight :
        WeatherType(CommonR.string.foggy, R.drawable.ic_fog_night, FoggyNightAnimation())
    /**
     * Unlike the foggy pair, rime fog has no day or night variant; it uses the plain foggy icon
     * and FoggyAnimation.
     */
    data object DepositingRimeFog :
        WeatherType(CommonR.string.depositing_rime_fog, R.drawable.ic_foggy, FoggyAnimation())
    /**
     * Drizzle comes in three pairs, light, moderate and dense, for codes 51, 53 and 55.
     */
    data object LightDrizzleDay : WeatherType(
        CommonR.string.light_drizzle, R.drawable.ic_light_drizzel_day, LightDrizzleDayAnimation()
    )
    data object LightDrizzleNight : WeatherType(
        CommonR.string.light_drizzle, R.drawable.ic_light_drizzel_night,
        LightDrizzleNightAnimation()
    )
    data object ModerateDrizzleDay : WeatherType(
        CommonR.string.moderate_drizzle, R.drawable.ic_moderate_drizzel_day,
        ModerateDrizzleDayAnimation()
    )
    data object ModerateDrizzleNight : WeatherType(
        CommonR.string.moderate_drizzle, R.drawable.ic_moderate_drizzel_night,
        ModerateDrizzleNightAnimation()
    )
    data object DenseDrizzleDay : WeatherType(
        CommonR.string.dense_drizzle, R.drawable.ic_dense_drizzel_day, DenseDrizzleDayAnimation()
    )
    data object DenseDrizzleNight : WeatherType(
        CommonR.string.dense_drizzle, R.drawable.ic_dense_drizzel_night,
        DenseDrizzleNightAnimation()
    )
    /**
     * Both freezing drizzle types use ic_rain_sleet, but only the light one has its own animation.
     */
    data object LightFreezingDrizzle : WeatherType(
        CommonR.string.slight_freezing_drizzle, R.drawable.ic_rain_sleet,
        LightFreezingDrizzleAnimation()
    )
    /**
     * One of four types that pass NoAnimation the same drawable as their icon; the other three are
     * HeavySnowShowers, ThunderstormWithHeavyRain and Unknown.
     */
    data object DenseFreezingDrizzle : WeatherType(
        CommonR.string.dense_freezing_drizzle, R.drawable.ic_rain_sleet,
        NoAnimation(R.drawable.ic_rain_sleet)
    )
    /**
     * The plain rain types ignore isDay, with one type each for codes 61, 63 and 65.
     */
    data object SlightRain :
        WeatherType(CommonR.string.slight_rain, R.drawable.ic_light_rain, SlightRainAnimation())
    data object ModerateRain :
        WeatherType(CommonR.string.rainy, R.drawable.ic_moderate_rain, ModerateRainAnimation())
    data object HeavyRain :
        WeatherType(CommonR.string.heavy_rain, R.drawable.ic_heavy_rain, HeavyRainAnimation())
    /**
     * The frost pair is what code 66 maps to, split by isDay.
     */
    data object FrostDay :
        WeatherType(CommonR.string.frost, R.drawable.ic_frost_day, FrostDayAnimation())
    data object FrostNight :
        WeatherType(CommonR.string.frost, R.drawable.ic_frost_night, FrostNightAnimation())
    /**
     * Uses ic_snow_rain rather than the sleet icon of the freezing drizzle types.
     */
    data object HeavyFreezingRain : WeatherType(
        CommonR.string.heavy_freezing_rain, R.drawable.ic_snow_rain, HeavyFreezingRainAnimation()
    )
    /**
     * Snow fall comes in day and night pairs for codes 71, 73 and 75.
     */
    data object SlightSnowFallDay : WeatherType(
        CommonR.string.slight_snow_fall, R.drawable.ic_light_snow_day, LightSnowDayAnimation()
    )
    data object SlightSnowFallNight : WeatherType(
        CommonR.string.slight_snow_fall, R.drawable.ic_light_snow_night, LightSnowNightAnimation()
    )
    data object ModerateSnowFallDay : WeatherType(
        CommonR.string.moderate_snow_fall, R.drawable.ic_moderate_snow_day,
        ModerateSnowDayAnimation()
    )
    data object ModerateSnowFallNight : WeatherType(
        CommonR.string.moderate_snow_fall, R.drawable.ic_moderate_snow_night,
        ModerateSnowNightAnimation()
    )
    /**
     * This heavy snow fall pair for code 75 is separate from HeavySnowShowers, which serves code
     * 86.
     */
    data object HeavySnowFallDay : WeatherType(
        CommonR.string.heavy_snow_fall, R.drawable.ic_heavy_snow_day, HeavySnowDayAnimation()
    )
    data object HeavySnowFallNight : WeatherType(
        CommonR.string.heavy_snow_fall, R.drawable.ic_heavy_snow_night, HeavySnowNightAnimation()
    )
    /**
     * Snow grains, code 77, have a single type for any hour.
     */
    data object SnowGrains :
        WeatherType(CommonR.string.snow_grains, R.drawable.ic_snow_one, SnowGrainsAnimation())
    /**
     * The three rain shower types reuse the icons and animation classes of SlightRain,
     * ModerateRain and HeavyRain, each with its own instance, and differ only in description.
     */
    data object SlightRainShowers : WeatherType(
        CommonR.string.slight_rain_showers, R.drawable.ic_light_rain, SlightRainAnimation()
    )
    data object ModerateRainShowers : WeatherType(
        CommonR.string.moderate_rain_showers, R.drawable.ic_moderate_rain, ModerateRainAnimation()
    )
    data object ViolentRainShowers : WeatherType(
        CommonR.string.violent_rain_showers, R.drawable.ic_heavy_rain, HeavyRainAnimation()
    )
    /**
     * LightSnowShowers uses ic_light_snow and LightSnowAnimation rather than the day or night
     * light snow pair.
     */
    data object LightSnowShowers : WeatherType(
        CommonR.string.light_snow_showers, R.drawable.ic_light_snow, LightSnowAnimation()
    )
    data object HeavySnowShowers : WeatherType(
        CommonR.string.heavy_snow_showers, R.drawable.ic_heavy_snow,
        NoAnimation(R.drawable.ic_heavy_snow)
    )
    /**
     * Only code 95 has a day and night thunderstorm pair; the hail and heavy rain types serve any
     * hour.
     */
    data object ModerateThunderstormDay : WeatherType(
        CommonR.string.moderate_thunderstorm, R.drawable.ic_thunderstorm_day,
        ModerateThunderstormDayAnimation()
    )
    data object ModerateThunderstormNight : WeatherType(
        CommonR.string.moderate_thunderstorm, R.drawable.ic_thunderstorm_night,
        ModerateThunderstormNightAnimation()
    )
    /**
     * Reuses ModerateThunderstormAnimation, the variant without a day or night version.
     */
    data object ThunderstormWithSlightHail : WeatherType(
        CommonR.string.thunderstorm_with_slight_hail, R.drawable.ic_thunderstorm,
        ModerateThunderstormAnimation()
    )
    data object ThunderstormWithHeavyRain : WeatherType(
        CommonR.string.thunderstorm_with_heavy_rain, R.drawable.ic_heavy_thunderstorm,
        NoAnimation(R.drawable.ic_heavy_thunderstorm)
    )
    /**
     * Returned for any code outside the table; it shows the unknown string with ic_cloud_one.
     */
    data object Unknown : WeatherType(
        CommonR.string.unknown, R.drawable.ic_cloud_one, NoAnimation(R.drawable.ic_cloud_one)
    )

    companion object {
        /** Maps an Open-Meteo WMO weather code to its type; codes outside the table are Unknown. */
        fun fromWMO(code: Int, isDay: Boolean): WeatherType = when (code) {
            // For a split code, isDay picks the variant: fromWMO(0, true) is ClearSkyDay and
            // fromWMO(0, false) is ClearSkyNight.
            0 -> if (isDay) ClearSkyDay else ClearSkyNight
            1 -> if (isDay) MainlyClearDay else MainlyClearNight
            2 -> if (isDay) PartlyCloudyDay else PartlyCloudyNight
            // Codes 4 to 44 have no branch, so they fall through to Unknown.
            3 -> Overcast
            45 -> if (isDay) FoggyDay else FoggyNight
            // Code 48 ignores isDay: fromWMO(48, false) is still DepositingRimeFog.
            48 -> DepositingRimeFog
            // A drizzle code with isDay false picks the night type, as it does for any is_day
            // value other than 1.
            51 -> if (isDay) LightDrizzleDay else LightDrizzleNight
            53 -> if (isDay) ModerateDrizzleDay else ModerateDrizzleNight
            55 -> if (isDay) DenseDrizzleDay else DenseDrizzleNight
            // The freezing drizzle and freezing rain codes 56, 57 and 67 ignore isDay; code 66
            // alone is split.
            56 -> LightFreezingDrizzle
            57 -> DenseFreezingDrizzle
            61 -> SlightRain
            63 -> ModerateRain
            65 -> HeavyRain
            66 -> if (isDay) FrostDay else FrostNight
            67 -> HeavyFreezingRain
            71 -> if (isDay) SlightSnowFallDay else SlightSnowFallNight
            73 -> if (isDay) ModerateSnowFallDay else ModerateSnowFallNight
            75 -> if (isDay) HeavySnowFallDay else HeavySnowFallNight
            77 -> SnowGrains
            // Rain shower codes 80 to 82 and snow shower codes 85 and 86 ignore isDay.
            80 -> SlightRainShowers
            81 -> ModerateRainShowers
            82 -> ViolentRainShowers
            85 -> LightSnowShowers
            86 -> HeavySnowShowers
            // Code 95 is split while 96 and 99 are not, and codes 97 and 98 fall through to
            // Unknown.
            95 -> if (isDay) ModerateThunderstormDay else ModerateThunderstormNight
            96 -> ThunderstormWithSlightHail
            99 -> ThunderstormWithHeavyRain
            else -> Unknown
        }
    }
}
