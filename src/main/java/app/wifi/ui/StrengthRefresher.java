package app.wifi.ui;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import g9.b_2;
import g9.d_2;

import wps.wpa.wifi.network.security.wps.tester.R;

/**
 * Once-per-second refresher for WifiStrengthFragment's raw dBm graph. It works only while the
 * supplicant state is COMPLETED. On any other tick it does nothing and posts no successor, so
 * updates stop until a new chain is started.
 */
public final class StrengthRefresher implements Runnable
{
	public final WifiStrengthFragment fragment;

	@Override
	public final void run()
	{
		final WifiManager wifiManager =
				(WifiManager) fragment.h().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
		if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED)
		{
			final int rssi = connectionInfo.getRssi();
			// getRssi is in dBm and is shown as is, for example "-67 dBm".
			fragment.signalText.setText(rssi + " dBm");
			// the value shifted out is still drawn as the first point
			final int oldest = fragment.rssiSlot0;
			// Shift toward slot 0, low to high so each value moves before it is overwritten. The
			// new reading lands in slot 28.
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
			fragment.rssiSlot28 = rssi;
			// This builds thirty points from 29 slots. x = 0 is the value just shifted out, x = 1
			// to 28 are slots 0 to 27, and x = 29 is the new reading, which also sits in slot 28.
			// After the first tick from the initial state, points 0 to 28 are -100 and point 29 is
			// the reading.
			final d_2 series = new d_2<>(new b_2[]{
					new b_2(0.0, oldest),
					new b_2(1.0, fragment.rssiSlot0),
					new b_2(2.0, fragment.rssiSlot1),
					new b_2(3.0, fragment.rssiSlot2),
					new b_2(4.0, fragment.rssiSlot3),
					new b_2(5.0, fragment.rssiSlot4),
					new b_2(6.0, fragment.rssiSlot5),
					new b_2(7.0, fragment.rssiSlot6),
					new b_2(8.0, fragment.rssiSlot7),
					new b_2(9.0, fragment.rssiSlot8),
					new b_2(10.0, fragment.rssiSlot9),
					new b_2(11.0, fragment.rssiSlot10),
					new b_2(12.0, fragment.rssiSlot11),
					new b_2(13.0, fragment.rssiSlot12),
					new b_2(14.0, fragment.rssiSlot13),
					new b_2(15.0, fragment.rssiSlot14),
					new b_2(16.0, fragment.rssiSlot15),
					new b_2(17.0, fragment.rssiSlot16),
					new b_2(18.0, fragment.rssiSlot17),
					new b_2(19.0, fragment.rssiSlot18),
					new b_2(20.0, fragment.rssiSlot19),
					new b_2(21.0, fragment.rssiSlot20),
					new b_2(22.0, fragment.rssiSlot21),
					new b_2(23.0, fragment.rssiSlot22),
					new b_2(24.0, fragment.rssiSlot23),
					new b_2(25.0, fragment.rssiSlot24),
					new b_2(26.0, fragment.rssiSlot25),
					new b_2(27.0, fragment.rssiSlot26),
					new b_2(28.0, fragment.rssiSlot27),
					new b_2(29.0, rssi)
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
			Log.e("----->", "strength Activity");
			// Reposting happens only in this branch, so a tick that is not COMPLETED ends the
			// chain.
			fragment.handler.postDelayed(new StrengthRefresher(fragment), 1000);
		}
	}

	public StrengthRefresher(final WifiStrengthFragment fragment)
	{
		this.fragment = fragment;
	}
}
