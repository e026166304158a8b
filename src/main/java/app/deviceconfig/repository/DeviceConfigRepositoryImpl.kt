/*
 * Keeps device config in three layers (memory, a JSON prefs store and a file) and reads them in
 * that order, returning the first non-null. save() writes all three layers and then pushes the
 * result into a BehaviorProcessor exposed by observeConfig(), so subscribers get the latest config
 * on subscribe and again on each save. Each write step catches and logs its own failure, so a file
 * error never blocks the prefs and memory writes.
 */
package app.deviceconfig.repository

import app.deviceconfig.repository.local.DeviceConfigFileClient
import app.deviceconfig.repository.local.DeviceConfigMemoryClient
import app.deviceconfig.repository.local.DeviceConfigPrefsClient
import fm.awa.data.device_config.dto.DeviceConfig
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import timber.log.Timber

internal class DeviceConfigRepositoryImpl(
    private val fileClient: DeviceConfigFileClient,
    private val prefsClient: DeviceConfigPrefsClient,
    private val memoryClient: DeviceConfigMemoryClient
) : DeviceConfigRepository {

    /**
     * Created on first use and seeded with get() when any layer already holds a config; with
     * nothing stored it starts empty and subscribers wait for the first save.
     */
    private val processor by lazy {
        BehaviorProcessor.create<DeviceConfig>()
            .also {
                get()?.let { deviceConfig ->
                    it.onNext(deviceConfig)
                }
            }
    }

    /**
     * Slow subscribers skip intermediate configs and receive only the newest one.
     */
    override fun observeConfig(): Flowable<DeviceConfig> =
        processor.onBackpressureLatest()

    override fun save(config: DeviceConfig) {
        // A failed file write is only logged, so the prefs and memory copies are still updated
        // below.
        try {
            fileClient.write(config)
        } catch (e: Throwable) {
            Timber.d(e)
        }
        try {
            // The prefs and memory copies are written before the emit below, so get() returns the
            // memory copy just saved.
            prefsClient.save(config)
            // If the prefs save throws, this memory update and the emit are both skipped, leaving
            // observers on the previous config.
            memoryClient.save(config)
            get()?.let { processor.onNext(it) }
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    /**
     * Checks only the prefs layer, so a config that only the file holds reports false.
     */
    override fun hasConfig(): Boolean =
        prefsClient.get() != null

    /**
     * Example: with memory empty and prefs holding blank text, the converter yields null and the
     * file copy is returned. A hit in prefs or file is not copied into memory, so later calls read
     * that layer again.
     */
    override fun get(): DeviceConfig? {
        return memoryClient.get()
            ?: prefsClient.get()
            ?: fileClient.read()
    }

    /**
     * Deletes only the file copy; the memory and prefs layers are left as they are.
     */
    override fun remove() {
        try {
            fileClient.deleteFile()
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
}
