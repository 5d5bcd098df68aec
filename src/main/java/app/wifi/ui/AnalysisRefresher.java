package app.wifi.ui;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import g9.b_2;
import g9.d_2;

import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Samples the connected network's signal once per second and redraws a 30-point history on the
 * fragment's graph. Each run schedules a fresh instance to do the next sample.
 */
public final class AnalysisRefresher implements Runnable
{
	public final AnalysisFragment fragment;

	@Override
	public final void run()
	{
		final WifiManager wifiManager =
				(WifiManager) fragment.l().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		int rssi = connectionInfo.getRssi();
		// With 100 levels the result runs from 0 to 99, never 100, so the label tops out at "99
		// %".
		int percent = WifiManager.calculateSignalLevel(rssi, 100);
		// Shift the 30-slot history one place toward slot 0. The value in slot 0 is dropped and
		// the new reading goes into slot 29. The assignments must run from low to high, or a value
		// is overwritten before it moves.
		fragment.rssiSlot0 = fragment.rssiSlot1;
		fragment.rssiSlot1 = fragment.rssiSlot2;
		fragment.rssiSlot2 = fragment.rssiSlot3;
		fragment.rssiSlot3 = fragment.rssiSlot4;
		fragment.rssiSlot4 = fragment.rssiSlot5;
		fragment.rssiSlot5 = fragment.rssiSlot6;
		fragment.rssiSlot6 = fragment.rssiSlot7;
		fragment.rssiSlot7 = fragment.rssiSlot8;
		fragment.rssiSlot8 = fragment.rssiSlot9;
		fragment.rssiSlot9 = fragment.rssiSlot10;
		fragment.rssiSlot10 = fragment.rssiSlot11;
		fragment.rssiSlot11 = fragment.rssiSlot12;
		fragment.rssiSlot12 = fragment.rssiSlot13;
		fragment.rssiSlot13 = fragment.rssiSlot14;
		fragment.rssiSlot14 = fragment.rssiSlot15;
		fragment.rssiSlot15 = fragment.rssiSlot16;
		fragment.rssiSlot16 = fragment.rssiSlot17;
		fragment.rssiSlot17 = fragment.rssiSlot18;
		fragment.rssiSlot18 = fragment.rssiSlot19;
		fragment.rssiSlot19 = fragment.rssiSlot20;
		fragment.rssiSlot20 = fragment.rssiSlot21;
		fragment.rssiSlot21 = fragment.rssiSlot22;
		fragment.rssiSlot22 = fragment.rssiSlot23;
		fragment.rssiSlot23 = fragment.rssiSlot24;
		fragment.rssiSlot24 = fragment.rssiSlot25;
		fragment.rssiSlot25 = fragment.rssiSlot26;
		fragment.rssiSlot26 = fragment.rssiSlot27;
		fragment.rssiSlot27 = fragment.rssiSlot28;
		fragment.rssiSlot28 = fragment.rssiSlot29;
		fragment.rssiSlot29 = percent;
		fragment.percentText.setText(percent + " %");
		// Slot n is drawn at x = n, so the newest sample is always the rightmost point.
		d_2 series = new d_2<>(new b_2[]{
				new b_2(0.0, fragment.rssiSlot0),
				new b_2(1.0, fragment.rssiSlot1),
				new b_2(2.0, fragment.rssiSlot2),
				new b_2(3.0, fragment.rssiSlot3),
				new b_2(4.0, fragment.rssiSlot4),
				new b_2(5.0, fragment.rssiSlot5),
				new b_2(6.0, fragment.rssiSlot6),
				new b_2(7.0, fragment.rssiSlot7),
				new b_2(8.0, fragment.rssiSlot8),
				new b_2(9.0, fragment.rssiSlot9),
				new b_2(10.0, fragment.rssiSlot10),
				new b_2(11.0, fragment.rssiSlot11),
				new b_2(12.0, fragment.rssiSlot12),
				new b_2(13.0, fragment.rssiSlot13),
				new b_2(14.0, fragment.rssiSlot14),
				new b_2(15.0, fragment.rssiSlot15),
				new b_2(16.0, fragment.rssiSlot16),
				new b_2(17.0, fragment.rssiSlot17),
				new b_2(18.0, fragment.rssiSlot18),
				new b_2(19.0, fragment.rssiSlot19),
				new b_2(20.0, fragment.rssiSlot20),
				new b_2(21.0, fragment.rssiSlot21),
				new b_2(22.0, fragment.rssiSlot22),
				new b_2(23.0, fragment.rssiSlot23),
				new b_2(24.0, fragment.rssiSlot24),
				new b_2(25.0, fragment.rssiSlot25),
				new b_2(26.0, fragment.rssiSlot26),
				new b_2(27.0, fragment.rssiSlot27),
				new b_2(28.0, fragment.rssiSlot28),
				new b_2(29.0, fragment.rssiSlot29)
		});
		// drop the previous series
		fragment.graph.u.clear();
		fragment.graph.b(false);
		series.h.c = 10F;
		series.h.b = true;
		series.h.a = 5;
		series.c = fragment.u().getColor(R.color.themeDark);
		series.h.d = fragment.u().getColor(R.color.themeLight);
		// attach the new series
		series.i(fragment.graph);
		fragment.graph.u.add(series);
		fragment.graph.b(false);
		Log.e("----->", "Analysis Activity");
		// There is no stop condition here. The chain repeats every second until the handler's
		// pending callbacks are removed.
		fragment.handler.postDelayed(new AnalysisRefresher(fragment), 1000);
	}

	public AnalysisRefresher(final AnalysisFragment fragment)
	{
		this.fragment = fragment;
	}
}
