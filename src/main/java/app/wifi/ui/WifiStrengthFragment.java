/*
 * Hosts the signal-strength screen: it inflates the layout, sets up a graph with fixed axes, and
 * starts a StrengthRefresher chain one second after the view is created. The views, handler and
 * rssiSlot history are public fields that the refresher reads and rewrites directly. onDestroy
 * empties the handler's queue so that no refresh runs after the fragment is destroyed.
 */
package app.wifi.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;

import wps.wpa.wifi.network.security.wps.tester.R;

public class WifiStrengthFragment extends Fragment
{
	public TextView signalText;
	public Handler handler;
	public GraphView graph;
	/**
	 * The 29 history slots start at -100, the bottom of the fixed y axis, so the graph begins as a
	 * flat line along the floor until readings arrive.
	 */
	public int rssiSlot0 = -100;
	public int rssiSlot1 = -100;
	public int rssiSlot2 = -100;
	public int rssiSlot3 = -100;
	public int rssiSlot4 = -100;
	public int rssiSlot5 = -100;
	public int rssiSlot6 = -100;
	public int rssiSlot7 = -100;
	public int rssiSlot8 = -100;
	public int rssiSlot9 = -100;
	public int rssiSlot10 = -100;
	public int rssiSlot11 = -100;
	public int rssiSlot12 = -100;
	public int rssiSlot13 = -100;
	public int rssiSlot14 = -100;
	public int rssiSlot15 = -100;
	public int rssiSlot16 = -100;
	public int rssiSlot17 = -100;
	public int rssiSlot18 = -100;
	public int rssiSlot19 = -100;
	public int rssiSlot20 = -100;
	public int rssiSlot21 = -100;
	public int rssiSlot22 = -100;
	public int rssiSlot23 = -100;
	public int rssiSlot24 = -100;
	public int rssiSlot25 = -100;
	public int rssiSlot26 = -100;
	public int rssiSlot27 = -100;
	public int rssiSlot28 = -100;

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		final View rootView =
				inflater.inflate(R.layout.fragment_wifi_strength, container, false);
		signalText = rootView.findViewById(R.id.signal);
		// The no-argument Handler binds to the looper of the thread calling onCreateView, so the
		// refreshers run on that thread and can update views.
		handler = new Handler();
		graph = rootView.findViewById(R.id.graph_speed);
		// Labels and grid lines are hidden, leaving only the line and its filled background.
		graph.getGridLabelRenderer().setVerticalLabelsVisible(false);
		graph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
		graph.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.NONE);
		// 30 samples on the x axis, -100 to 0 dBm on the y axis
		graph.getViewport().setMinX(0.0);
		graph.getViewport().setMaxX(29.0);
		graph.getViewport().setMinY(-100.0);
		graph.getViewport().setMaxY(0.0);
		// Manual bounds keep the viewport at the values set above instead of rescaling it to each
		// new series.
		graph.getViewport().setXAxisBoundsManual(true);
		graph.getViewport().setYAxisBoundsManual(true);
		// The first refresh fires after one second, and each refresher then posts the next one. If
		// a refresher finds no completed connection, it does not repost, and this fragment only
		// starts a new chain when its view is created again.
		handler.postDelayed(new StrengthRefresher(this), 1000);
		return rootView;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// A null token removes every pending callback and message, so no queued refresher runs
		// after destroy.
		handler.removeCallbacksAndMessages(null);
	}
}
