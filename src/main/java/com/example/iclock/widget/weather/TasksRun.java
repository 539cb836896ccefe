/*
 * Runs each task on a shared fixed pool of twice the processor count, built on the first call.
 */
package com.example.iclock.widget.weather;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TasksRun {
	private static Executor exe;

	public static void call(Runnable r) {
		if (exe == null) {
			exe = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
		}

		exe.execute(r);
	}
}
