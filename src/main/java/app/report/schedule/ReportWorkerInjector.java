/*
 * A single static setter stores the given LocalReportSendSource in the worker's sendLocalReport
 * field, without checking it.
 */
package app.report.schedule;

import app.local.commands.LocalReportSendSource;

import fm.awa.liverpool.domain.local.command.delegate.PeriodicSendLocalReportWorker;

public final class ReportWorkerInjector {
    public static void injectReportDependency(
        PeriodicSendLocalReportWorker instance,
        LocalReportSendSource param
    ) {
        instance.sendLocalReport = param;
    }
}
