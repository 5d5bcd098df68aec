/*
 * Samples the connected Wi-Fi signal once a second, turns it into a 0 to 99 level, and keeps the
 * last 30 levels in the fragment's thirty rssiSlot fields, with the oldest in slot 0. Each run
 * shifts the window left, adds the new level, shows it as text and replaces the graph's series
 * with a new 30-point line. The fragment holds all of this state, and this class only keeps a
 * reference to it. At the end of each run it posts a new instance on the fragment's handler, so
 * the loop continues until the pending callbacks are removed.
 */
package app.wifi.ui;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Unlike StrengthRefresher, this runnable does not check the supplicant state. It samples and
 * reschedules on every run.
 */
public final class AnalysisRefresher implements Runnable
{
	public final AnalysisFragment fragment;

	@Override
	public final void run()
	{
		final WifiManager wifiManager =
				(WifiManager) fragment.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		// Whatever RSSI the connection info reports is used, even when no association has
		// completed.
		int rssi = connectionInfo.getRssi();
		// With 100 levels, calculateSignalLevel maps rssi onto 0..99. The value stored and
		// displayed is therefore a level rather than dBm, and its top value is 99, not 100.
		int percent = WifiManager.calculateSignalLevel(rssi, 100);
		// This shifts the 30-sample window one step toward slot 0 and discards the old slot 0
		// value. The assignments must run from low to high index so that each slot is read before
		// it is overwritten.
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
		// The newest sample goes in slot 29, the rightmost point. For example, after three runs
		// that read levels 40, 45 and 50, slots 27, 28 and 29 hold 40, 45 and 50.
		fragment.rssiSlot29 = percent;
		fragment.percentText.setText(percent + " %");
		// The x value is the slot index, so point 0 is the oldest sample and point 29 the newest.
		// A new series object is built on every tick instead of appending to the previous one.
		LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
				new DataPoint(0.0, fragment.rssiSlot0),
				new DataPoint(1.0, fragment.rssiSlot1),
				new DataPoint(2.0, fragment.rssiSlot2),
				new DataPoint(3.0, fragment.rssiSlot3),
				new DataPoint(4.0, fragment.rssiSlot4),
				new DataPoint(5.0, fragment.rssiSlot5),
				new DataPoint(6.0, fragment.rssiSlot6),
				new DataPoint(7.0, fragment.rssiSlot7),
				new DataPoint(8.0, fragment.rssiSlot8),
				new DataPoint(9.0, fragment.rssiSlot9),
				new DataPoint(10.0, fragment.rssiSlot10),
				new DataPoint(11.0, fragment.rssiSlot11),
				new DataPoint(12.0, fragment.rssiSlot12),
				new DataPoint(13.0, fragment.rssiSlot13),
				new DataPoint(14.0, fragment.rssiSlot14),
				new DataPoint(15.0, fragment.rssiSlot15),
				new DataPoint(16.0, fragment.rssiSlot16),
				new DataPoint(17.0, fragment.rssiSlot17),
				new DataPoint(18.0, fragment.rssiSlot18),
				new DataPoint(19.0, fragment.rssiSlot19),
				new DataPoint(20.0, fragment.rssiSlot20),
				new DataPoint(21.0, fragment.rssiSlot21),
				new DataPoint(22.0, fragment.rssiSlot22),
				new DataPoint(23.0, fragment.rssiSlot23),
				new DataPoint(24.0, fragment.rssiSlot24),
				new DataPoint(25.0, fragment.rssiSlot25),
				new DataPoint(26.0, fragment.rssiSlot26),
				new DataPoint(27.0, fragment.rssiSlot27),
				new DataPoint(28.0, fragment.rssiSlot28),
				new DataPoint(29.0, fragment.rssiSlot29)
		});
		// drop the previous series
		fragment.graph.removeAllSeries();
		series.setDataPointsRadius(10F);
		series.setDrawBackground(true);
		series.setThickness(5);
		series.setColor(fragment.getResources().getColor(R.color.themeDark));
		series.setBackgroundColor(fragment.getResources().getColor(R.color.themeLight));
		// attach the new series
		fragment.graph.addSeries(series);
		Log.e("----->", "Analysis Activity");
		// A new instance is posted 1000 ms later, which is what makes the refresh periodic.
		fragment.handler.postDelayed(new AnalysisRefresher(fragment), 1000);
	}

	public AnalysisRefresher(final AnalysisFragment fragment)
	{
		this.fragment = fragment;
	}
}
