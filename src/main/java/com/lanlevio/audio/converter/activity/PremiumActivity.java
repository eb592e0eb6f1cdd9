/*
 * Sells one in-app product through the Play Billing library. onCreate builds the client with a
 * purchase listener, starts the asynchronous connection and wires up the buy button. The listener
 * classes are handed this activity and use the static accessors to reach the private client,
 * product details, price view and signature check. The calls must run in order: finish connecting,
 * then querySkuDetails, then store the result with setSkuDetails, and only then
 * launchPurchaseFlow, which reads the stored details.
 */
package com.lanlevio.audio.converter.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.Security;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.PurchaseUpdatedListener;
import unnamed.PremiumBillingSetupListener;
import unnamed.PremiumBuyClickListener;
import unnamed.SkuDetailsListener;

public class PremiumActivity extends AppCompatActivity {
 /**
  * publicKey is what verifyPurchase passes to Security to check a purchase signature.
  */
 private TextView priceView; Toolbar toolbar; String publicKey = "YOUR_BASE64_LICENSE_PUBLIC_KEY";
 private static final String TAG = PremiumActivity.class.getName();
private BillingClient billingClient;

private SkuDetails skuDetails;

 // Accessors used by the billing listeners
 public static BillingClient getBillingClient(PremiumActivity activity) { return activity.billingClient; }

 /**
  * Stores the details for launchPurchaseFlow and returns the same value, so the caller can use it
  * in the same expression.
  */
 public static SkuDetails setSkuDetails(PremiumActivity activity, SkuDetails details) { activity.skuDetails = details; return details; }

 public static String getTag() { return TAG; }

 /**
  * Lets the purchase listener check a signature without access to the private key field.
  */
 public static boolean isPurchaseValid(PremiumActivity activity, String signedData, String signature) { return activity.verifyPurchase(signedData, signature); }

 public static TextView getPriceView(PremiumActivity activity) { return activity.priceView; }

/**
 * startConnection is asynchronous. The billing client must not be queried until
 * PremiumBillingSetupListener reports setup done.
 */
@Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.premium_layout); toolbar = findViewById(R.id.toolbar); setSupportActionBar(toolbar); getSupportActionBar().setTitle("Premium"); getSupportActionBar().setDisplayHomeAsUpEnabled(true); priceView = findViewById(R.id.tv_planprice); billingClient = BillingClient.newBuilder(this).setListener(new PurchaseUpdatedListener(this)).enablePendingPurchases().build(); billingClient.startConnection(new PremiumBillingSetupListener(this));

findViewById(R.id.go_premium).setOnClickListener(new PremiumBuyClickListener(this));
 }

 /**
  * An IOException from the signature check is logged and counts as an invalid purchase, so the
  * result is false.
  */
 private boolean verifyPurchase(String signedData, String signature) { try { return Security.verifyPurchase(publicKey, signedData, signature); } catch (IOException e) { Log.e(TAG, "Got an exception trying to validate a purchase: " + e); return false; } }

 @Override public boolean onOptionsItemSelected(MenuItem item) { if (item.getItemId() == android.R.id.home) { finish(); } return super.onOptionsItemSelected(item); }

 /**
  * Asks for details of exactly one product ID. The "inapp" type means a one-time product, not a
  * subscription. The reply arrives on SkuDetailsListener.
  */
 public static void querySkuDetails(PremiumActivity activity) { ArrayList<String> skuList = new ArrayList<>(); skuList.add("all_audio_converter_lifetime_free"); SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder(); params.setSkusList(skuList).setType("inapp"); activity.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsListener(activity)); }

 /**
  * launchBillingFlow only reports whether the purchase screen could be opened. A finished purchase
  * arrives later on the listener set in onCreate. Known failure codes show a toast; OK and any
  * other code are only logged.
  */
 public static void launchPurchaseFlow(PremiumActivity activity) { BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder().setSkuDetails(activity.skuDetails); int responseCode = activity.billingClient.launchBillingFlow(activity, flowParams.build()).getResponseCode(); Log.i(TAG, "Got a purchase: " + responseCode + "; ");
 if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) { Toast.makeText(activity.getApplicationContext(), "User pressed back or canceled a dialog", Toast.LENGTH_SHORT).show(); return; }
 if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) { Toast.makeText(activity.getApplicationContext(), "Network connection is down", Toast.LENGTH_SHORT).show(); return; }
 if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) { Toast.makeText(activity.getApplicationContext(), "Billing API version is not supported for the type requested", Toast.LENGTH_SHORT).show(); return; }
 if (responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) { Toast.makeText(activity.getApplicationContext(), "Requested product is not available for purchase", Toast.LENGTH_SHORT).show(); return; }
 if (responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) { Toast.makeText(activity.getApplicationContext(), "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show(); return; }
 if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) { Toast.makeText(activity.getApplicationContext(), "Failure to purchase since item is already owned", Toast.LENGTH_SHORT).show(); return; }
 // This last branch needs no return, because nothing follows it.
 if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) { Toast.makeText(activity.getApplicationContext(), "Failure to consume since item is not owned", Toast.LENGTH_SHORT).show(); } }

}
