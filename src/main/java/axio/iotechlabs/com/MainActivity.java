/*
 * Declares an activity that adds nothing, so Capacitor's BridgeActivity supplies all behavior.
 */
package axio.iotechlabs.com;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
