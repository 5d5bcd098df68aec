/*
 * Samples the RSSI in dBm once a second while the supplicant reports a completed association, then
 * shows it as text and redraws a 30-point history graph on the fragment. The history lives in the
 * fragment's 29 rssiSlot fields. Each run shifts them left, stores the new reading in slot 28, and
 * draws the value just shifted out as point 0 and the new reading as point 29. Rescheduling
 * happens only inside the connected branch. The first run that finds any other supplicant state
 * therefore ends the chain, and only a new post restarts it.
 */
package app.wifi.ui;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import wps.wpa.wifi.network.security.wps.tester.R;

public final class StrengthRefresher implements Runnable
{
	public final WifiStrengthFragment fragment;

	@Override
	public final void run()
	{
		final WifiManager wifiManager =
				(WifiManager) fragment.getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		// COMPLETED means association and authentication have finished. In any other state this
		// run skips both the redraw and the repost below.
		if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED)
		{
			final int rssi = connectionInfo.getRssi();
			// Raw dBm is shown here, unlike the percentage level used by AnalysisRefresher.
			fragment.signalText.setText(rssi + " dBm");
			// the value shifted out is still drawn as the first point
			final int oldest = fragment.rssiSlot0;
			// The assignments run from low to high index so that each slot is read before it is
			// overwritten.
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
			// Example: if every slot is -100 and the reading is -60, slot 28 becomes -60, points 0
			// through 28 are drawn at -100 and point 29 at -60.
			fragment.rssiSlot28 = rssi;
			// Point 0 uses the saved oldest value and point 29 uses the reading itself. The 30
			// points therefore come from the 29 stored slots plus the value just discarded.
			final LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
					new DataPoint(0.0, oldest),
					new DataPoint(1.0, fragment.rssiSlot0),
					new DataPoint(2.0, fragment.rssiSlot1),
					new DataPoint(3.0, fragment.rssiSlot2),
					new DataPoint(4.0, fragment.rssiSlot3),
					new DataPoint(5.0, fragment.rssiSlot4),
					new DataPoint(6.0, fragment.rssiSlot5),
					new DataPoint(7.0, fragment.rssiSlot6),
					new DataPoint(8.0, fragment.rssiSlot7),
					new DataPoint(9.0, fragment.rssiSlot8),
					new DataPoint(10.0, fragment.rssiSlot9),
					new DataPoint(11.0, fragment.rssiSlot10),
					new DataPoint(12.0, fragment.rssiSlot11),
					new DataPoint(13.0, fragment.rssiSlot12),
					new DataPoint(14.0, fragment.rssiSlot13),
					new DataPoint(15.0, fragment.rssiSlot14),
					new DataPoint(16.0, fragment.rssiSlot15),
					new DataPoint(17.0, fragment.rssiSlot16),
					new DataPoint(18.0, fragment.rssiSlot17),
					new DataPoint(19.0, fragment.rssiSlot18),
					new DataPoint(20.0, fragment.rssiSlot19),
					new DataPoint(21.0, fragment.rssiSlot20),
					new DataPoint(22.0, fragment.rssiSlot21),
					new DataPoint(23.0, fragment.rssiSlot22),
					new DataPoint(24.0, fragment.rssiSlot23),
					new DataPoint(25.0, fragment.rssiSlot24),
					new DataPoint(26.0, fragment.rssiSlot25),
					new DataPoint(27.0, fragment.rssiSlot26),
					new DataPoint(28.0, fragment.rssiSlot27),
					new DataPoint(29.0, rssi)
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
			Log.e("----->", "strength Activity");
			// The next run is scheduled one second later, but only on this connected path.
			fragment.handler.postDelayed(new StrengthRefresher(fragment), 1000);
		}
	}

	public StrengthRefresher(final WifiStrengthFragment fragment)
	{
		this.fragment = fragment;
	}
}
