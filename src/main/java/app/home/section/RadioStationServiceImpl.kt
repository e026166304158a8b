/*
 * Implements RadioStationApi on top of StationApi, storing each response's data set through
 * DataSetSaver before turning its station into a StationSet. The four public methods differ only
 * in which StationApi call starts the chain, and everything after it is shared. The caller
 * therefore receives either a converted StationSet or an error, and not-found API errors arrive as
 * StationNotFoundException.
 */
package app.home.section

import app.station.api.StationApi
import app.station.convert.StationSetConverter
import app.station.store.DataSetSaver
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.StationNotFoundException
import fm.awa.data.radio.dto.StationSet
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Each method repeats the same chain. It calls StationApi, maps a not-found ApiException to
 * StationNotFoundException, passes save the response's dataSet, and converts its station
 * with convert.
 */
class RadioStationServiceImpl(
        private val radioApi: StationApi,
        private val stationRepository: DataSetSaver,
        private val stationSetConverter: StationSetConverter
) : RadioStationApi {

    /**
     * Starts from getStationSummary with the track id. The error mapping sits before doOnSuccess,
     * so a failed request never reaches save or convert. subscribeOn moves the subscription to the
     * request onto the io scheduler.
     */
    override fun getRadioByTrackId(trackId: String, trackCount: Int, isHighlight: Boolean): Single<StationSet> {
        return radioApi
                .getStationSummary(trackId, trackCount, isHighlight)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { e ->
                    when (e) {
                        is ApiException -> if (e.isNotFound) Single.error(StationNotFoundException()) else Single.error(e)
                        else -> Single.error(e)
                    }
                }
                .doOnSuccess { stationRepository.save(it.dataSet) }
                .map { stationSetConverter.convert(it.station) }
    }

    /**
     * Passes the three arguments straight to StationApi.getRadioDetail. An ApiException whose
     * isNotFound is false is re-emitted unchanged, and so is any other error.
     */
    override fun getRadioDetail(stationId: String, trackCount: Int, isHighlight: Boolean): Single<StationSet> {
        return radioApi
                .getRadioDetail(stationId, trackCount, isHighlight)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { e ->
                    when (e) {
                        is ApiException -> if (e.isNotFound) Single.error(StationNotFoundException()) else Single.error(e)
                        else -> Single.error(e)
                    }
                }
                .doOnSuccess { stationRepository.save(it.dataSet) }
                .map { stationSetConverter.convert(it.station) }
    }

    /**
     * The station id, event and radio track id go to getStation in that order, which differs from
     * this method's parameter order. If save throws, the Single fails and no StationSet is
     * emitted.
     */
    override fun getRadioFromAction(stationId: String, radioTrackId: String, event: String, trackCount: Int, isHighlight: Boolean): Single<StationSet> {
        return radioApi
                .getStation(stationId, event, radioTrackId, trackCount, isHighlight)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { e ->
                    when (e) {
                        is ApiException -> if (e.isNotFound) Single.error(StationNotFoundException()) else Single.error(e)
                        else -> Single.error(e)
                    }
                }
                .doOnSuccess { stationRepository.save(it.dataSet) }
                .map { stationSetConverter.convert(it.station) }
    }

    /**
     * Starts from getStationById with the artist id. save runs before convert, so the data set is
     * already stored even if conversion then throws.
     */
    override fun getRadioByArtistId(artistId: String, trackCount: Int, isHighlight: Boolean): Single<StationSet> {
        return radioApi
                .getStationById(artistId, trackCount, isHighlight)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { e ->
                    when (e) {
                        is ApiException -> if (e.isNotFound) Single.error(StationNotFoundException()) else Single.error(e)
                        else -> Single.error(e)
                    }
                }
                .doOnSuccess { stationRepository.save(it.dataSet) }
                .map { stationSetConverter.convert(it.station) }
    }
}
