/*
 * Hosts a single screen that shows remote content in one WebView: picking a navigation drawer
 * entry clears the WebView's history, puts a label in the top text view and loads that entry's
 * URL. The home entry restores the welcome text and image and resets the step counter. The text
 * views, buttons, three banner ads and the WebView are looked up in onCreateOptionsMenu rather
 * than onCreate, so the drawer handler and the step methods depend on the menu having been created
 * first. The next and previous buttons route through showInterstitial, which moves the shared
 * mLevel counter through a four-step cycle of pages with goToNextLevel or goToPrevLevel, but only
 * when mLevel1 equals 1.
 */
package com.dorvotro.nfllive

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * The one content view. It stays null until onCreateOptionsMenu looks it up, and every load
     * goes through ?., so calls made before then do nothing.
     */
    private var webView: WebView? = null

    /**
     * Holds the step caption written by goToNextLevel and goToPrevLevel, and "." on the home
     * screen.
     */
    private var mLevelTextView1: TextView? = null
    /**
     * Only written by the home branch of onNavigationItemSelected, which empties it.
     */
    private var mLevelTextView2: TextView? = null
    /**
     * Shows either the selected channel's label or the home prompt.
     */
    private var mLevelTextView: TextView? = null

    /**
     * Both step buttons are disabled and hidden with View.GONE when the menu is built and again on
     * every drawer selection. Their click listeners lead to showInterstitial.
     */
    private var mNextLevelButton: Button? = null
    private var mPrevLevelButton: Button? = null
    /**
     * Position in the four-step cycle. It runs 0 to 3 when stepping forward; goToPrevLevel can
     * leave it at -1, which it maps to 3 on its next call.
     */
    private var mLevel: Int = 0
    /**
     * Gate read by showInterstitial: stepping happens only while it equals 1, and it starts at 0.
     */
    private var mLevel1: Int = 0

    /**
     * Three banner slots from the layout, each loading its own default AdRequest in
     * onCreateOptionsMenu. They are lateinit, so reading one before that call throws.
     */
    lateinit var mAdView: AdView
    lateinit var mAdView1: AdView
    lateinit var mAdView2: AdView


    companion object {
        // The first step of the next/prev cycle
        private const val START_LEVEL: Int = 0

        private const val TOAST_TEXT = "Ads are being shown after every other pages. Please be patience until ad is completed."
    }

    /**
     * Wires only the toolbar, drawer toggle and navigation listener; the content views are bound
     * later in onCreateOptionsMenu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        this.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { }

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        // Registering the toggle as a listener lets it follow drawer slides. syncState sets its
        // icon to match whether the drawer starts open.
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Routes drawer item taps to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Back first closes the drawer if it is open at the START edge. Only with the drawer closed
     * does it fall through to the default behaviour, which leaves the activity.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Besides inflating the menu, binds the text views, buttons, ads and WebView and puts the
     * screen in its home state. These fields stay null until the system calls this, so
     * onNavigationItemSelected and the step methods rely on it having run first.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        mLevelTextView = findViewById<TextView>(R.id.Messg)
        mLevelTextView1 = findViewById<TextView>(R.id.Messg1)
        mLevelTextView2 = findViewById<TextView>(R.id.Messg2)
        mLevel = START_LEVEL
        // The next button goes through showInterstitial
        mNextLevelButton = findViewById<Button>(R.id.next_level_button)
        mNextLevelButton!!.isEnabled = false
        mNextLevelButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                showInterstitial()

            }
        })
        mPrevLevelButton = findViewById<Button>(R.id.prev_level_button)
        mPrevLevelButton!!.isEnabled = false
        // Home state: a "." placeholder under the prompt that points the user at the drawer menu.
        mLevelTextView1!!.text = "."
        mLevelTextView!!.text = "Click Menu at top get the channel list"
        AdView(this).setAdSize(AdSize.SMART_BANNER)
        // Each banner is taken from the layout and sent a fresh default AdRequest; the three loads
        // are independent of each other.
        mAdView = this.findViewById<AdView>(R.id.adView)

        mAdView.loadAd(AdRequest.Builder().build())

        AdView(this).setAdSize(AdSize.SMART_BANNER)
        mAdView1 = this.findViewById<AdView>(R.id.adView1)

        mAdView1.loadAd(AdRequest.Builder().build())


        AdView(this).setAdSize(AdSize.SMART_BANNER)
        mAdView2 = this.findViewById<AdView>(R.id.adView2)

        mAdView2.loadAd(AdRequest.Builder().build())




        // Disabling both buttons again here and hiding them with GONE leaves the home screen with
        // no visible stepping controls; the drawer handler hides them the same way on every
        // selection.
        mNextLevelButton!!.setEnabled(false);
        mPrevLevelButton!!.setEnabled(false);

        webView = findViewById<WebView>(R.id.webView1)
        // Lets pages loaded into this WebView run JavaScript, for both the home image and the
        // channel URLs.
        webView!!.settings.javaScriptEnabled = true
        mNextLevelButton!!.visibility = View.GONE;
        mPrevLevelButton!!.visibility = View.GONE;
        // Home image; the home drawer entry reloads this same URL.
        webView?.loadUrl("https://lh3.googleusercontent.com/example-home-image=w325-h325-no")

        // Returning true lets the inflated menu be displayed.
        return true
    }

    /**
     * The settings item is consumed with no action; any other item, including Home/Up, goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both buttons' click listeners call this, and isPressed tells which of the two was tapped, so
     * one method serves both. Example: with mLevel1 = 1 and next pressed, goToNextLevel runs; with
     * mLevel1 = 0, neither branch matches and the tap changes nothing.
     */
    fun showInterstitial() {
        // Steps forward or back only while the step counter is 1

        if (mNextLevelButton!!.isPressed && mLevel1 == 1) {
            goToNextLevel()
        } else if (mPrevLevelButton!!.isPressed && mLevel1 == 1) {
            goToPrevLevel()
        }

    }

    /**
     * Every selection first hides both step buttons, then the matching branch updates the label
     * and WebView, and finally the drawer closes. An id with no branch still closes the drawer and
     * returns true, which marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        mNextLevelButton!!.visibility = View.GONE;
        mPrevLevelButton!!.visibility = View.GONE;
        val id = item.itemId

        if (id == R.id.nav_Hme) {

            // Home resets the step cycle to its first page and disables both buttons. It then
            // replaces their click listeners so each again routes to showInterstitial.
            mLevel = START_LEVEL
            mNextLevelButton!!.setEnabled(false);
            mPrevLevelButton!!.setEnabled(false);
            mNextLevelButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    showInterstitial()

                }
            })
            mPrevLevelButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    showInterstitial()

                }
            })

            // The label is cleared and then set to the prompt, so only the prompt is visible; the
            // other two views go back to "." and empty.
            mLevelTextView!!.setText("")
            mLevelTextView1!!.setText(".")
            mLevelTextView2!!.setText("")
            mLevelTextView!!.setText("Click Menu at top get the channel list")
            // Unlike the channel branches, home does not clear the WebView history before loading.
            webView?.loadUrl("https://lh3.googleusercontent.com/example-home-image=w325-h325-no")
        } else if (id == R.id.nav_ADS1) {
            // Each channel branch clears the WebView's back/forward list, shows the channel's
            // label in mLevelTextView and loads its playlist URL. mLevel and the step caption are
            // left as they were.
            webView?.clearHistory()
            mLevelTextView!!.setText(("AD Sports1"))
            webView?.loadUrl("http://adtv.ercdn.net/adsport1/adsport1.m3u8")
        } else if (id == R.id.nav_ADS2) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("AD Sports2"))
            webView?.loadUrl("http://adtv.ercdn.net/adsport2/adsport2.m3u8")
        } else if (id == R.id.nav_ADS3) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Dubai Sports"))
            webView?.loadUrl("http://dmi.mangomolo.com:1935/dubaisports/smil:dubaisports.smil/master.m3u8")
        } else if (id == R.id.nav_ADS4) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ALL Sports"))
            webView?.loadUrl("http://173.236.10.10:1935/dgrau/dgrau/playlist.m3u8")
        } else if (id == R.id.nav_ADS5) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Sports TV 3"))
            webView?.loadUrl("http://stream.sportstv.com.tr:1935/sportstv/SportsTV3/playlist.m3u8")
        } else if (id == R.id.nav_ADS6) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Rai Sports"))
            webView?.loadUrl("https://raisportdue1-live.akamaized.net/hls/live/598322/raisportdue1/raisport2_1800/chunklist.m3u8")
        } else if (id == R.id.nav_ADS7) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Real Madrid TV - English"))
            webView?.loadUrl("http://rmtv24hweblive-lh.akamaihd.net/i/rmtv24hweben_1@300662/index_3_av-b.m3u8")
        } else if (id == R.id.nav_ArenaSprts) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Arena Sports"))
            webView?.loadUrl("http://playbackn5.aotg-video.astro.com.my/CH1/master_ARENA_8.m3u8")
        } else if (id == R.id.nav_Arizona) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Pac 12 Arizona"))
            webView?.loadUrl("http://p12a-lh.akamaihd.net/i/arizona_delivery@199730/master.m3u8")
        } else if (id == R.id.nav_BTN) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Big Ten Network"))
            webView?.loadUrl("http://161.0.157.38/PLTV/88888888/224/3221226177/index.m3u8")
        } else if (id == R.id.nav_CBCSprts) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("CBC Sports"))
            webView?.loadUrl("http://161.0.157.51/PLTV/88888888/224/3221227004/03.m3u8")
        } else if (id == R.id.nav_ESPNSP) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ESPN Spanish"))
            webView?.loadUrl("http://apk2.futeboltv.com:8081/live/3/playlist.m3u8")
        } else if (id == R.id.nav_ESPNUSA) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ESPN USA"))
            webView?.loadUrl("http://80.80.160.168/live/6/2500000/live.m3u8")
        } else if (id == R.id.nav_Euro3) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Al Kass Sports 1"))
            webView?.loadUrl("http://elahmad.com/tv/m3u8/alkass.m3u8?id=alkass1")
        } else if (id == R.id.nav_Flow1) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Flow Sports 1"))
            webView?.loadUrl("http://161.0.157.9/PLTV/88888888/224/3221226899/index.m3u8")
        } else if (id == R.id.nav_Fox3) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Fox Sports 3"))
            webView?.loadUrl("http://185.172.110.39:80/hls/103.m3u8")
        } else if (id == R.id.nav_LosAngeles) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Pac 12 Los Angeles"))
            webView?.loadUrl("http://p12l-lh.akamaihd.net/i/la_delivery@425541/master.m3u8")
        } else if (id == R.id.nav_MLB) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("MLB Sports"))
            webView?.loadUrl("http://mlblive-akc.mlb.com/ls01/mlbam/mlb_network/NETWORK_LINEAR_1/master_wired.m3u8")
        } else if (id == R.id.nav_Mountain) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Pac 12 Mountain"))
            webView?.loadUrl("http://p12m-lh.akamaihd.net/i/mountain_delivery@428912/master.m3u8")
        } else if (id == R.id.nav_NBCBA) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("NBC Sports Bay Area"))
            webView?.loadUrl("http://tvecsnbayarea-i.akamaihd.net/hls/live/219791/CSNbayareax/4296k/prog.m3u8")
        } else if (id == R.id.nav_NBCCA) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("NBC Sports California"))
            webView?.loadUrl("http://tvecsncalifornia-i.akamaihd.net/hls/live/219792/CSNcaliforniax/4296k/prog.m3u8")
        } else if (id == R.id.nav_NBCIL) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("NBC Sports Chicago"))
            webView?.loadUrl("http://tvecsnchicago-i.akamaihd.net//hls/live/219793/CSNchicagox/4296k/prog.m3u8")
        } else if (id == R.id.nav_NBCNE) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("NBC Sports Northeast"))
            webView?.loadUrl("http://tvecsnnorthwest-i.akamaihd.net/hls/live/221535/CSNnorthwestx/351XCSN4200.m3u8")
        } else if (id == R.id.nav_NBCPA) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("NBC Sports Philadelphia"))
            webView?.loadUrl("http://tvecsnphiladelph-i.akamaihd.net/hls/live/219794/CSNphiladelphiax/4296k/prog.m3u8")
        } else if (id == R.id.nav_National) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Pac 12 National"))
            webView?.loadUrl("http://p12n-lh.akamaihd.net/i/network_delivery@428818/master.m3u8")
        } else if (id == R.id.nav_Oregon) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Pac 12 Oregon"))
            webView?.loadUrl("http://p12o-lh.akamaihd.net/i/oregon_delivery@103261/master.m3u8")
        } else if (id == R.id.nav_RealMad) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Real Madrid TV - Spanish"))
            webView?.loadUrl("http://rmtvlive-lh.akamaihd.net/i/rmtv_1@154306/master.m3u8")
        } else if (id == R.id.nav_Sportmax) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Sportsmax2"))
            webView?.loadUrl("http://161.0.157.9/PLTV/88888888/224/3221226766/index.m3u8")
        } else if (id == R.id.nav_Sportmax2) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Sportsmax2"))
            webView?.loadUrl("http://161.0.157.9/PLTV/88888888/224/3221226777/index.m3u8")
        } else if (id == R.id.nav_SprtsTV5) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("KTV Sports"))
            webView?.loadUrl("http://elahmad.com/tv/m3u8/ktv.m3u8?id=ktv3")
        } else if (id == R.id.nav_Stadium) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("USA Stadium TV"))
            webView?.loadUrl("https://d28avce4cnwu2y.cloudfront.net/v1/manifest/61a556f78e4547c8ab5c6297ea291d6350767ca2/Mux/37f5dd6d-5713-4998-8354-8c6675612b42/0.m3u8")
        } else if (id == R.id.nav_TDN) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("TDN Sports"))
            webView?.loadUrl("http://185.172.110.39:80/hls/104.m3u8")
        } else if (id == R.id.nav_UEFA10) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ESPN 3"))
            webView?.loadUrl("http://apk2.futeboltv.com:8081/live/3/playlist.m3u8")
        } else if (id == R.id.nav_UEFA6) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Premiere TV3"))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/8/chunks.m3u8")
        } else if (id == R.id.nav_UEFA5) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Premiere TV2"))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/15/chunks.m3u8")
        } else if (id == R.id.nav_UEFA8) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ESPN 2 "))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/3/chunks.m3u8")
        } else if (id == R.id.nav_UEFA4) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Futboll Live"))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/17/chunks.m3u8")
        } else if (id == R.id.nav_UEFA2) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ESPN"))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/19/chunks.m3u8")
        } else if (id == R.id.nav_UEFA3) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Premiere TV1"))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/20/chunks.m3u8")
        } else if (id == R.id.nav_UEFA) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("ESPN 2"))
            webView?.loadUrl("http://161.0.157.9/PLTV/88888888/224/3221226881/index.m3u8")
        } else if (id == R.id.nav_UEFA9) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Fox Sports"))
            webView?.loadUrl("http://apk2.futeboltv.com:8081/live/4/playlist.m3u8")
        } else if (id == R.id.nav_UEFA7) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Fox Sports 2"))
            webView?.loadUrl("http://apk2.futeboltvgratis.com:8081/live/5/chunks.m3u8")
        } else if (id == R.id.nav_Univision) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Bursa Sports"))
            webView?.loadUrl("http://stream.yayindayiz.biz/Bursaspor/bursaspor/HasBahCa.m3u8")
        } else if (id == R.id.nav_Washington) {
            webView?.clearHistory()
            mLevelTextView!!.setText(("Pac 12 Washington"))
            webView?.loadUrl("http://p12w-lh.akamaihd.net/i/washington_delivery@426584/master.m3u8")
        }

        // The drawer is looked up again rather than kept in a field. Closing it here happens for
        // every id, matched or not.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }


    /**
     * Loads the page for the current step and advances mLevel, wrapping from 3 back to 0. Starting
     * at 0, four calls show image 1 (→1), image 2 (→2), the file page (→3) and image 4 (→0). A
     * value outside 0..3, such as the -1 goToPrevLevel can leave, matches no branch, so the call
     * loads nothing and leaves mLevel unchanged.
     */
    fun goToNextLevel() {
        if (mLevel == 0) {
            webView?.loadUrl("https://lh3.googleusercontent.com/example-step-image-1=w300-h400-no")

            mLevelTextView1!!.text = "Phrase from Quran"

            mLevel++

        } else if (mLevel == 1) {
                  webView?.loadUrl("https://lh3.googleusercontent.com/example-step-image-2=w300-h400-no")
            mLevelTextView1!!.text = "Click Next Again and wait for Video"
            mLevel++
        } else if (mLevel == 2) {
            // This step sets no caption, so mLevelTextView1 keeps the previous step's text.
            webView?.loadUrl("https://drive.google.com/open?id=EXAMPLE_FILE_ID")
            mLevel++
        } else if (mLevel == 3) {
                  webView?.loadUrl("https://lh3.googleusercontent.com/example-step-image-4=w300-h400-no")
            mLevelTextView1!!.text = "Phrase from Quran"
            // Step 3 closes the cycle by resetting to 0 instead of incrementing.
            mLevel = 0
        }
    }

    /**
     * Shows the page for the current mLevel and then moves it down. The page shown is the current
     * step's, not the one before it. Starting from 2, successive calls show the file page (→1),
     * image 2 (→0), image 1 (→-1), then wrap and show image 4 (→2).
     */
    fun goToPrevLevel() {
        // Wrap around to the last step
        if (mLevel < 0) {
            mLevel = 3
        }
        // Each branch loads the same page and caption as the forward step for that mLevel.
        // Example: after goToNextLevel shows image 1 and leaves mLevel at 1, a prev call shows
        // image 2 (the page next would have shown) and sets mLevel back to 0.
        if (mLevel == 0) {
                   webView?.loadUrl("https://lh3.googleusercontent.com/example-step-image-1=w300-h400-no")
            mLevelTextView1!!.text = "Phrase from Quran"
            mLevel--
        } else if (mLevel == 1) {
                        webView?.loadUrl("https://lh3.googleusercontent.com/example-step-image-2=w300-h400-no")
            mLevelTextView1!!.text = "Click Next Again and wait for Video"
            mLevel--
        } else if (mLevel == 2) {
            // As in the forward step, this branch leaves the caption unchanged.
            webView?.loadUrl("https://drive.google.com/open?id=EXAMPLE_FILE_ID")
            mLevel--
        } else if (mLevel == 3) {
                      webView?.loadUrl("https://lh3.googleusercontent.com/example-step-image-4=w300-h400-no")
             mLevelTextView1!!.text = "Phrase from Quran"
            // Decrementing from 3 gives 2, so after a wrap the counter keeps moving down and only
            // returns to 3 once it falls below 0 again.
            mLevel--
        }

    }


}
