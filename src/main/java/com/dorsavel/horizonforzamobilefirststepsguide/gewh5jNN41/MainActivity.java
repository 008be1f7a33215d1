/*
 * Builds the main screen of a guide app: a themed toolbar, banner and reward-video ads, and a
 * RecyclerView list of GuideItem entries whose number is unlocked in steps. The unlocked count is
 * stored in PrefsHelper under "index". The first run stores 6, and each finished reward video
 * calls ResizeIndex, which raises the count to 8, 10 or 12 and restarts the activity. The
 * restarted onCreate then sizes a larger array, and AddItem fills the extra slots. A second
 * preference, "guide", carries a one-time flag across that restart so the new screen shows a
 * scroll hint. A Handler chain, started in onCreate and onStart and removed in onStop, keeps
 * replaying a scale animation on the "show more" button, and the back key opens a dialog that
 * offers to rate the app or close its task.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavel.horizonforzamobilefirststepsguide.R;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.DialogListener;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.PrefsHelper;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.DialogHelper;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.AppHelper;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.UpdateChecker;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN43.RewardVideoAd;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN43.BannerAd;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN44.GuideAdapter;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN44.GuideItem;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity {
    /**
     * Created at the start of onCreate, before the theme is chosen, and used again by ResizeIndex,
     * ShowGuideHint, AddItem and ReloadActivity. Both keys this class uses, "index" and "guide",
     * are read and written only through it.
     */
    private PrefsHelper sharedpref;
    /**
     * Set in onCreate and animated by mUpdateTimeTask, which onStart runs directly. Because
     * onCreate always runs before onStart, the field is already set whenever the task first
     * touches it.
     */
    private ImageButton btnMore;
    /**
     * Titles from R.array.Name_item, read by position: slot n of myListData takes nameItems[n].
     * The resource must therefore hold at least as many titles as the highest unlocked count,
     * which is 12 in this class.
     */
    private String[] nameItems;
    /**
     * Number of unlocked guides, copied from the "index" preference. It sets the length of
     * myListData. AddItem and ResizeIndex read the preference again instead of relying on this
     * field.
     */
    private int index;
    /**
     * Loaded in onCreate with the listener that drives ResizeIndex, and shown only from the
     * show-more click handler.
     */
    private RewardVideoAd rewardVideoAd;
    /**
     * Checked once in onCreate. The click handler uses this stored value, so a connection gained
     * or lost later is not noticed until the activity is created again, for example by
     * ReloadActivity.
     */
    private boolean isConnected;
    /**
     * Exactly index slots long. onCreate fills slots 0 to 5 and AddItem fills any higher ones
     * before the array is handed to GuideAdapter.
     */
    private GuideItem[] myListData;
    /**
     * Holds the Snackbar most recently built by snackBar, so that its Dismiss action can reach it
     * from inside the click listener.
     */
    Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because the theme has to be picked before the activity
        // inflates its views. A setTheme call after setContentView would not restyle the layout
        // that was already built.
        sharedpref = new PrefsHelper(this);
        // A true night-mode flag selects darktheme; false selects AppTheme. Both branches run
        // before any view exists.
        if (sharedpref.loadNightModeState()) {
            setTheme(R.style.darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        // Runs on every creation, including each restart that ReloadActivity triggers after an
        // unlock.
        JobHelper.SchedulePeriodicJob();
        setContentView(R.layout.activity_main);

        // Like the job call above, this also runs again after every reload, not only on a cold
        // start.
        new UpdateChecker(this).check();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();

        // The only route to ResizeIndex in this class is this listener's onDone. The unlocked
        // count therefore grows only when this reward video reports completion.
        rewardVideoAd = RewardVideoAd.newInstance(this);
        rewardVideoAd.LoadFBRewardVideo(new RewardVideoAd.ActionListener() {
            @Override
            public void onDone() {
                ResizeIndex();
            }
        });

        AppHelper appHelper = new AppHelper(this);
        // Checked here, once per creation; the value feeds the show-more click handler below.
        isConnected = appHelper.isConnectingToInternet();

        LinearLayout layout = findViewById(R.id.ShowMore);
        btnMore = findViewById(R.id.btnShowMore);
        // Titles are indexed by slot number in onCreate and in AddItem.
        nameItems = getResources().getStringArray(R.array.Name_item);
        index = sharedpref.LoadInt("index");
        // getString returns text, so the MaxIndex resource must hold plain digits. Otherwise
        // parseInt throws NumberFormatException and creation fails before the list is built.
        int maxIndex = Integer.parseInt(getString(R.string.MaxIndex));
        // -1 is treated as "no count stored yet". The first run saves 6 and uses it at once. If
        // MaxIndex is also 6, nothing can be unlocked, so the show-more row is hidden right away.
        // Example: a fresh install with MaxIndex 12 stores 6 and keeps the row visible.
        if (index == -1) {
            sharedpref.SaveInt("index", 6);
            index=6;
            if(maxIndex==6){
                layout.setVisibility(View.GONE);
            }
        }
        else if (index == maxIndex) {
            layout.setVisibility(View.GONE);
        }
        BannerAd bannerAd = BannerAd.newInstance(this);
        // The banner is placed into the R.id.layout_ad container from activity_main, so that view
        // must exist in the layout.
        bannerAd.LoadBannerFbview(findViewById(R.id.layout_ad));

        // Reads and clears the "guide" flag that ReloadActivity sets just before restarting.
        // Calling it on each creation is what makes the hint appear on the first screen after an
        // unlock.
        ShowGuideHint();
        // Starts one animation chain 200 ms from now. onStart also runs the task directly, and
        // each run posts exactly one follow-up, so each of these calls starts a chain that lasts
        // until onStop removes the pending posts.
        mHandler.postDelayed(mUpdateTimeTask, 200);

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the stored connection flag set, the reward video is shown, and its
                // completion comes back through the onDone listener set above. Without it, only a
                // snackbar appears and the count stays the same.
                if (isConnected) {
                    rewardVideoAd.ShowFBRewardVideo();
                }else
                    snackBar("No Internet ,Enable wifi or connection network");
            }
        });
        //array guide
        myListData = new GuideItem[index];
        //add guide in here
        myListData[0] = new GuideItem(nameItems[0], R.drawable.a0, " The default camera view called the Chase Far camera view might offer the best view of the car but consider changing it to either the hood or cockpit camera for very tight and technical tracks so it doesnt become a handicap. This should be the first go-to if you re finding a particular track or even turn tricky. It also helps when trying out a car that doesnt quite handle the way you re used to. Its amazing what simply switching from the Chase Far camera view to the Hood camera view can do for your driving.Of course, its up to you since you re the one driving, so select whichever camera helps you better understand the track.  ", "Maneuverability plays as much a role in winning a race as speed does. Sure, trading\n" +
                "paint is fun… and frankly inevitable in some races but, slowing down and exercising patience\n" +
                "to look for and exploit openings is a way better option.\n" +
                "\n" +
                "You want to carefully watch the driver ahead of you and try to predict how they re going to\n" +
                "turn. How they turn informs what kind of pass you make: either an inside or outside pass.\n" +
                "\n" +
                "Watch their race line carefully and keep an eye on their speed, how fast they approach a\n" +
                "turn, how they slow down and when they slow down. Execute an inside pass when the driver\n" +
                "ahead goes in too wide on the turn leaving enough room for you to slide in uninvited. Stick\n" +
                "as close to the apex as you can because you be out of the turn faster. An outside pass is\n" +
                "best when your opponent already has the corner but you have a car that can accelerate\n" +
                "faster. Go around on the outside alongside them and duke it out!\n" +
                "\n" +
                "Your opponents are also doing this to so try not to give them openings during turns. You can\n" +
                "block inside passes by going into turns staying as close to the apex as possible so you have\n" +
                "the corner. Block an outside pass by speeding up like a gentleman, swerving to block the\n" +
                "path or just smashing into the other racer.  \n" +
                "\n" +
                "We ve all been there. You re doing one of those races with checkpoints every few meters(long green flags on either side of the track) and you zip through but you dont hear that familiar distinct chime. So you just keep driving pretending like you didnt just miss a checkpoint until you re flashed a \"Checkpoint Missed\" message and asked to rewind.\n" +
                "\n" +
                "", R.drawable.guid0);
        // Slot n always takes nameItems[n], then drawable aN, two text blocks, and drawable guidN.
        // Slots 0 to 5 are written unconditionally. This fits because the only counts this class
        // stores are 6, 8, 10 and 12, so the array always has at least six slots.
        myListData[1] = new GuideItem(nameItems[1], R.drawable.a1, "If you re having trouble staying on the road to go through the checkpoints for whatever reason, go for the flags! Driving straight through the flag or even clipping it with the hood or side of your car registers as a hit. Use this new found knowledge to cut ahead cars and execute sweet inside passes as it keeps you as close to the apex of turns as possible. This is especially helpful in Team Adventure races where half of the drivers race like maniacs and theres usually a pile up at almost every corner. Simply brake, and go off track if necessary but clip the flag to get ahead of the carnage.  \n" +
                "\n" +
                "The “slow in, fast out” mantra we re all familiar with still applies here. When approaching turns, decelerate straight into the turn before applying any turn input. You can hit the gas a little to complete the turn, then floor it once you reach the exit. The race line, if you have it turned on, does a great job of letting you know when to slow down and when to speed out.\n" +
                "\n" +
                "It helps to be really smooth and gentle with your turn inputs(as you would in a real car). How aggressive you are on the wheel depends mostly on the terrain; slow, smooth motion for paved roads, sharp and aggressive turns for dirt and offroad tracks.\n" +
                "\n" +
                "Another thing you should be aware of going into turns is oversteer and understeer. The type of transmission on the car you re racing with gives you an idea of what behavior to expect from the vehicle during turns.\n" +
                "\n" +
                "Speeding into a turn usually causes understeer in Front-Wheel Drive vehicles and oversteer in Rear-Wheel Drive vehicles.\n" +
                "\n" +
                "Wheels provide both power(or drive) and steering and during turns, they can be strained to their limits so it helps to dedicate them to one function (either power or steering) at any given time. As in front-wheel drive vehicles, when you try to accelerate and turn at the same time, the car doesnt respond and turn as much as it should. Decelerate into the turn and prioritize steering first before switching to propelling the car out of the turn. Try not to do both at once.\n" +
                "\n" +
                "Rear Wheel Drive(RWD) vehicles tend to oversteer during turns. You ll notice the rear wheels losing traction and the back end of the vehicle slides into the turn. To counter this, all you have to do is turn the wheel in the opposite direction to adjust the weight of the car and straighten out the tires. Its definitely easier to manage and correct an oversteer than an understeer, but be careful not to overcompensate by turning the wheel too hard.\n" +
                "\n" +
                "Front Wheel Drive(FWD) vehicles are notorious for exhibiting understeer during turns. This is what happens when the front wheels feel unresponsive to turn inputs. This is because the front axle is serving a dual purpose -steering and power - and becomes overburdened. The best way to deal with understeer is.... to completely avoid it by...not speeding into a turn. Just brake earlier!\n" +
                "\n" +
                "All Wheel Drive(AWD) vehicles offer a good balance of power and steering and handle well on most terrains due to their really good traction on any road. To recap, power from the engine is delivered to all four wheels in an AWD transmission system, and all four wheels are involved in steering. Apart from not having as much fine steering control as you would in an RWD which is very important for drifting and some AWD cars exhibiting understeer during turns, AWD cars are the easiest to drive and handle. You basically cant go wrong with one.  \n" +
                "\n" +
                "While it may seem smart to pick a car with a good speed rating for a race, its smarter to pick one with a better balance of not only speed but acceleration as well. Acceleration determines how fast a car can reach its top speed, and a car with a high acceleration rating can come out of turns faster and is generally better for making passes. Keep an eye on the Braking stat, too, which is important for cornering well.  \n" +
                "\n" +
                "Once you finish a couple of races and progress further in the game, it gets a bit tougher to win races with the stock cars and their original tuning. Even getting new ones might not be enough. At the Above Average level, the Drivatars are already racing like Dom Toretto and its hard to catch up to them if you botch a couple turns and drive a slower car.\n" +
                "\n" +
                "Better hope they smash into a tree or have fun chasing an AI driver you re never going to catch up to with your friends name plastered on top. You can either turn down the Drivatar difficulty(we wont judge), upgrade your current car or get a new one(and upgrade it). If manually tuning everything under your hood seems too daunting, theres an Auto-Upgrade function where you can buy parts and upgrade a vehicle to automatically reach a particular car class.\n" +
                "\n" +
                "You can also select a car from the garage, head over to Upgrades and Tuning and select Find New Tunes. Select the one that best applies to the car and off you go. Note that with some cars, you might have to make some trade-offs for a higher speed stat, usually weight.  \n" +
                "\n" +
                "You can convert your RWD and FWD cars to AWD for a stable handling and a better racing experience across all terrains and seasons. Head over to any houses you own, jump into the Garage, Upgrades Tuning, Custom Upgrade, Conversion, and then Drivetrain Swap. It doesnt cost much at all to do this but comes with serious noticeable improvements to speed, acceleration, and handling. Thanks to Dan Amrich for this tip!  \n", "Theres a Forza Edition Car for every category of cars in the game. Each provides a distinct skills boost and bonuses. The 2015 Alumi Craft Class 10 Race Car Forza Edition provides a Destruction Skills boost while the 2010 Pagani Zonda R Forza Edition provides a Clean Skills boost. Forza Edition cars can be won at Wheelspins or found at the Auction House under Unique Cars. The biddings here can be very fierce and even exceed the buyout price by a lot. There s also listed at very expensive prices. Here s an example of the CR1.950,000 Pagani Zonda R selling for CR2,145,000. Instead, head back to the Auction House and to Search Cars and use the menu to search for the exact Forza Edition Car you desire. Browse for a reasonable buyout price taking great patience and a good dose of luck. Check back occasionally if you cant find the car you need. These listings are significantly cheaper than the public auctions. Once again, huge thanks to Dan Amrich for this! \n" +
                "While it may seem smart to pick a car with a good speed rating for a race, its smarter to pick one with a better balance of not only speed but acceleration as well. Acceleration determines how fast a car can reach its top speed, and a car with a high acceleration rating can come out of turns faster and is generally better for making passes. Keep an eye on the Braking stat, too, which is important for cornering well.  \n" +
                "Once you finish a couple of races and progress further in the game, it gets a bit tougher to win races with the stock cars and their original tuning. Even getting new ones might not be enough. At the Above Average level, the Drivatars are already racing like Dom Toretto and its hard to catch up to them if you botch a couple turns and drive a slower car.  \n" +
                "While it may seem smart to pick a car with a good speed rating for a race, its smarter to pick one with a better balance of not only speed but acceleration as well. Acceleration determines how fast a car can reach its top speed, and a car with a high acceleration rating can come out of turns faster and is generally better for making passes. Keep an eye on the Braking stat, too, which is important for cornering well.  \n" +
                "\n" +
                "\n" +
                "Once you finish a couple of races and progress further in the game, it gets a bit tougher to win races with the stock cars and their original tuning. Even getting new ones might not be enough. At the Above Average level, the Drivatars are already racing like Dom Toretto and its hard to catch up to them if you botch a couple turns and drive a slower car.\n" +
                "\n" +
                "\n" +
                "Better hope they smash into a tree or have fun chasing an AI driver you re never going to catch up to with your friends name plastered on top. You can either turn down the Drivatar difficulty(we wont judge), upgrade your current car or get a new one(and upgrade it). If manually tuning everything under your hood seems too daunting, theres an Auto-Upgrade function where you can buy parts and upgrade a vehicle to automatically reach a particular car class.\n" +
                "\n" +
                "\n" +
                "You can also select a car from the garage, head over to Upgrades and Tuning and select Find New Tunes. Select the one that best applies to the car and off you go. Note that with some cars, you might have to make some trade-offs for a higher speed stat, usually weight.  \n" +
                "\n" +
                "\n" +
                "You can convert your RWD and FWD cars to AWD for a stable handling and a better racing experience across all terrains and seasons. Head over to any houses you own, jump into the Garage, Upgrades Tuning, Custom Upgrade, Conversion, and then Drivetrain Swap. It doesnt cost much at all to do this but comes with serious noticeable improvements to speed, acceleration, and handling. Thanks to Dan Amrich for this tip!  \n" +
                "\n" +
                "\n" +
                "Theres a Forza Edition Car for every category of cars in the game. Each provides a distinct skills boost and bonuses. The 2015 Alumi Craft Class 10 Race Car Forza Edition provides a Destruction Skills boost while the 2010 Pagani Zonda R Forza Edition provides a Clean Skills boost. Forza Edition cars can be won at Wheelspins or found at the Auction House under Unique Cars.\n" +
                "\n" +
                " The biddings here can be very fierce and even exceed the buyout price by a lot. There s also listed at very expensive prices. Here s an example of the CR1.950,000 Pagani Zonda R selling for CR2,145,000. Instead, head back to the Auction House and to Search Cars and use the menu to search for the exact Forza Edition Car you desire. Browse for a reasonable buyout price taking great patience and a good dose of luck.\n" +
                "\n" +
                "Check back occasionally if you cant find the car you need. These listings are significantly cheaper than the public auctions. Once again, huge thanks to Dan Amrich for this!  \n" +
                "         While it may seem smart to pick a car with a good speed rating for a race, its smarter to pick one with a better balance of not only speed but acceleration as well. Acceleration determines how fast a car can reach its top speed, and a car with a high acceleration rating can come out of turns faster and is generally better for making passes. Keep an eye on the Braking stat, too, which is important for cornering well.  \n" +
                "\n" +
                "Once you finish a couple of races and progress further in the game, it gets a bit tougher to win races with the stock cars and their original tuning. Even getting new ones might not be enough. At the Above Average level, the Drivatars are already racing like Dom Toretto and its hard to catch up to them if you botch a couple turns and drive a slower car.\n" +
                "We ve all been there. You re doing one of those races with checkpoints every few meters(long green flags on either side of the track) and you zip through but you dont hear that familiar distinct chime. So you just keep driving pretending like you didnt just miss a checkpoint until you re flashed a \"Checkpoint Missed\" message and asked to rewind.\n" +
                "\n" +
                "", R.drawable.guid1);
        // The text arguments are plain string literals joined with +, line breaks and blank lines
        // included. Whatever spacing GuideItem receives is exactly what is written inside these
        // strings.
        myListData[2] = new GuideItem(nameItems[2], R.drawable.a2, "If you re having trouble staying on the road to go through the checkpoints for whatever reason, go for the flags! Driving straight through the flag or even clipping it with the hood or side of your car registers as a hit. Use this new found knowledge to cut ahead cars and execute sweet inside passes as it keeps you as close to the apex of turns as possible. This is especially helpful in Team Adventure races where half of the drivers race like maniacs and theres usually a pile up at almost every corner. Simply brake, and go off track if necessary but clip the flag to get ahead of the carnage.  \n" +
                "\n" +
                "The “slow in, fast out” mantra we re all familiar with still applies here. When approaching turns, decelerate straight into the turn before applying any turn input. You can hit the gas a little to complete the turn, then floor it once you reach the exit. The race line, if you have it turned on, does a great job of letting you know when to slow down and when to speed out.\n" +
                "\n" +
                "\n" +
                "It helps to be really smooth and gentle with your turn inputs(as you would in a real car). How aggressive you are on the wheel depends mostly on the terrain; slow, smooth motion for paved roads, sharp and aggressive turns for dirt and offroad tracks.\n" +
                "", "\n" +
                "Another thing you should be aware of going into turns is oversteer and understeer. The type of transmission on the car you re racing with gives you an idea of what behavior to expect from the vehicle during turns.\n" +
                "\n" +
                "\n" +
                "Speeding into a turn usually causes understeer in Front-Wheel Drive vehicles and oversteer in Rear-Wheel Drive vehicles.\n" +
                "\n" +
                "\n" +
                "Wheels provide both power(or drive) and steering and during turns, they can be strained to their limits so it helps to dedicate them to one function (either power or steering) at any given time. As in front-wheel drive vehicles, when you try to accelerate and turn at the same time, the car doesnt respond and turn as much as it should. Decelerate into the turn and prioritize steering first before switching to propelling the car out of the turn. Try not to do both at once.\n" +
                "\n" +
                "", R.drawable.guid2);
        // Every slot in this class passes its arguments in the same order: title, first drawable,
        // first text, second text, second drawable. A new slot should follow that order to match
        // the constructor used here.
        myListData[3] = new GuideItem(nameItems[3], R.drawable.a3, "Rear Wheel Drive(RWD) vehicles tend to oversteer during turns. You ll notice the rear wheels losing traction and the back end of the vehicle slides into the turn. To counter this, all you have to do is turn the wheel in the opposite direction to adjust the weight of the car and straighten out the tires. Its definitely easier to manage and correct an oversteer than an understeer, but be careful not to overcompensate by turning the wheel too hard.\n" +
                "\n" +
                "\n" +
                "Front Wheel Drive(FWD) vehicles are notorious for exhibiting understeer during turns. This is what happens when the front wheels feel unresponsive to turn inputs. This is because the front axle is serving a dual purpose -steering and power - and becomes overburdened. The best way to deal with understeer is.... to completely avoid it by...not speeding into a turn. Just brake earlier!\n" +
                "\n" +
                "All Wheel Drive(AWD) vehicles offer a good balance of power and steering and handle well on most terrains due to their really good traction on any road. To recap, power from the engine is delivered to all four wheels in an AWD transmission system, and all four wheels are involved in steering. Apart from not having as much fine steering control as you would in an RWD which is very important for drifting and some AWD cars exhibiting understeer during turns, AWD cars are the easiest to drive and handle. You basically cant go wrong with one.  \n" +
                "\n" +
                "\n" +
                "While it may seem smart to pick a car with a good speed rating for a race, its smarter to pick one with a better balance of not only speed but acceleration as well. Acceleration determines how fast a car can reach its top speed, and a car with a high acceleration rating can come out of turns faster and is generally better for making passes. Keep an eye on the Braking stat, too, which is important for cornering well.  \n" +
                "\n" +
                "Forza Horizon 4 is a massive game. In fact, its so massive, that starting off is a little intimidating, even for expert drivers. Sure, the game attempts to ease you in with a \"prologue\" that fast-forwards through the four seasons, but it doesnt walk you through the nitty-gritty. Fortunately, we ve put together a list of 10 indispensable tips that will help you make the most of your U.K. vacation from the very moment you hit the open road.  \n" +
                "\n" +
                "Barn Finds are vehicles that cannot be purchased, but only found at select times throughout your progression in Forza Horizon 4. They re unloved relics of automotive history hidden in dilapidated, domed corrugated steel garages. However, the game doesnt tell you exactly where Barn Finds are — it merely gives you a radius on your map, forcing you to search around until you get close enough to one to trigger the retrieval.\n" +
                "", "\n" +
                "However, its far easier to scope out Barn Finds with the drone (which you can access in the first page of the start menu) than by aimlessly driving. So, once you ve parked yourself inside the relevant zone, start flying around until you find the spot. Once you do, the game will replace the vague radius with a purple icon on your map, allowing you to drive there directly once you re back in your car.  \n" +
                "\n" +
                "Forza Horizon 4 is as much about exploration as it is racing, so the game discourages you from fast traveling by making you pay 10,000 credits for the privilege (at least when you start). If you try to instantly travel to the Horizon Festival grounds from your world map, the game will charge you.\n" +
                "\n" +
                "Interestingly, however, if you attempt to go to the Festival through the car management page of the start menu, you ll be transported for free. This is by far the easiest and best way to get back to the southern portion of the map in a pinch, and it becomes much more valuable once you buy a house up north — but more on that later.  \n" +
                "\n" +
                "Sure, its obvious. But completing Forzathon objectives nets you valuable Forzathon Points, which can be used to bring home some pretty compelling exclusive prizes, including cars.\n" +
                "\n" +
                "\n" +
                "Forzathon manifests itself in two ways in Forza Horizon 4. There are the standard kinds of weekly solo challenges, which can be completed at your leisure — as long as you finish them before the weeks up. However, new for this installment is Forzathon Live: time-limited objectives that require teams of players on the same server to fulfill common goals in real time to net rewards. They re broken up into stages, and for every stage you complete, you earn more goodies.  \n" +
                "\n" +
                "Credits arent particularly hard to come by in Forza Horizon 4, but you can make things easier on yourself at the start by investing in various different classes and types of vehicles. \n" +
                "\n" +
                "The game breaks them up into performance groups with the same letter-coded index that previous Forza titles used, but we re actually talking about categories like Sport Utility Heroes, Modern Rally and Retro Supercars, to name a few. Events are restricted by categories, which makes assembling a diverse roster really important so you can participate in as many of them as possible.\n" +
                "\n" +
                "There are far more categories than those three, so dont necessarily stress about snagging the keys to a vehicle in every single one from the moment you start. However, switching it up every now and then certainly wont hurt.\n" +
                "\n" +
                "For example, if you just bought or won a LaFerrari, maybe buy a buggy, muscle car or cult classic before forking over another few million for a McLaren Senna.  \n" +
                "If you re playing Forza Horizon 4, chances are you have at least a passing interest in cars and probably understand the difference between a turbocharger and a clutch. But if youre not so well-versed, dont fret, because the game makes it extremely easy to improve your vehicles performance anyway\n" +
                "\n" +
                "“All you have to do is check out the Auto Upgrade option on the car management screen. There, you can direct the game to concoct the right cocktail of upgrades to take your car to the performance class you need it at for a given event. It simply takes the press of a button — and, of course, a few thousand credits.  ”\n", R.drawable.guid3);
        // Drawable names follow the slot number (a4 and guid4 here). A new slot therefore needs
        // both drawables plus a matching Name_item title.
        myListData[4] = new GuideItem(nameItems[4], R.drawable.a4, "If you re accustomed to selling cars straight from your garage in games like Forza Motorsport and Gran Turismo, you may be surprised to learn that Forza Horizon 4 doesnt give players that option\n" +
                "That said, you re going to win a ton of cars over the course of your Horizon career, and you probably wont be interested in many of them — so having the ability to get some cash back for the rides you dont need would be really handy, wouldnt it? Fortunately, the Auction House is the perfect place to earn scratch for those unloved, unwanted gifts. (Not to mention, its also a great place to pick up Barn Finds and other rare vehicles from the community.)  \n" +
                "Skill Score is essential to grinding your way through the Horizon Festival, and every 100,000 you collect is transformed into one Skill Point — a credit that can be used to purchase perks for each vehicle in your garage. These perks range from instant Wheelspins to greater Influence payouts during victories, to multipliers that will help you earn more Skill Score even faster.\n" +
                "\n" +
                "You accumulate Skill Score even when you re free roaming, and it goes up when you do just about anything — whether you pull off a drift or a near miss with traffic, or you plow through a fence or land a huge jump.\n" +
                "\n" +
                "For each trick you pull off in succession, the multiplier for your Skill Chain — a running tally of what you ve earned — goes up by a tenth. In other words, if you can keep the meter running for long enough, you can net 100,000 Skill Score in one go, and exchange that for a Skill Point instantly. However, be mindful that while Skill Chains can climb into the millions if you re good enough, you ll only earn up to three Skill Points for the first 300,000 of your chain.  \n", "One of the best things about the Forza franchises has always been their adjustability when it comes to difficulty. You decide precisely how tough you want the game to be, and the game in turn rewards skilled players by adding percentages to your payout for every aid or convenience you turn off.\n" +
                "\n" +
                "For example, just by forgoing rewinds, you can earn an extra 15 percent for every victory. Stability and traction control provide another 10 percent each if you dont use them, while opting for manual gears or Simulation physics nets 5 percent bonuses. As you improve, you ll be able to stack these up, and you ll progress much faster through the game as a result.  \n" +
                "Forza Horizon 4 countryside is lined with about a hundred destructible signs that give you extra Influence points when you smash into them. If you re a hoarder, they re great for scratching that collectible itch — not to mention helping you collect enough points to unlock new events and further your career. However, some of these signs are even more valuable than free points, because they lower the cost of fast traveling. These signs are typically rarer and harder to hit even when you do find them, so good luck on the hunt.  \n" +
                "", R.drawable.guid4);
        // Slot 5 is the last fixed entry. For a count of 6 the array ends here, and AddItem writes
        // nothing more.
        myListData[5] = new GuideItem(nameItems[5], R.drawable.a5, "Buying property in Forza Horizon 4 is a bit of an odd experience, because it honestly doesnt do a whole lot for you. Your homes dont become Fast Travel points, and its not like you can go inside them — so they feel like a strange addition.\n" +
                "\n" +
                "However, each house comes with unique perks to sweeten the deal. Some award you Wheelspins, while others offer cosmetic upgrades — and one even unlocks fast traveling anywhere you desire for free. There are 12 in total (including the one you get when you begin the game) and they range in price from 250,000 to 15 million credits — so start saving up, and be sure to visit each one to learn about the deals they offer.  \n" +
                "\n" +
                "", "Forza Horizon 4 countryside is lined with about a hundred destructible signs that give you extra Influence points when you smash into them. If you re a hoarder, they re great for scratching that collectible itch — not to mention helping you collect enough points to unlock new events and further your career. However, some of these signs are even more valuable than free points, because they lower the cost of fast traveling. These signs are typically rarer and harder to hit even when you do find them, so good luck on the hunt.  \n" +
                "\n" +
                "Buying property in Forza Horizon 4 is a bit of an odd experience, because it honestly doesnt do a whole lot for you. Your homes dont become Fast Travel points, and its not like you can go inside them — so they feel like a strange addition.\n" +
                "\n" +
                "However, each house comes with unique perks to sweeten the deal. Some award you Wheelspins, while others offer cosmetic upgrades — and one even unlocks fast traveling anywhere you desire for free. There are 12 in total (including the one you get when you begin the game) and they range in price from 250,000 to 15 million credits — so start saving up, and be sure to visit each one to learn about the deals they offer.  \n" +
                "", R.drawable.guid5);

        // Must run after the fixed slots and before the adapter is created, so that every slot
        // below index is filled when GuideAdapter first reads the array. Example: count 8 fills
        // slots 6 and 7 here.
        AddItem();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter receives the array only after it is complete. The list is never resized in
        // place; a larger list always comes from a restart.
        GuideAdapter adapter = new GuideAdapter(myListData, this);
        // Reasonable here because the item set never changes during an activity's life; growth
        // only happens through ReloadActivity building a new instance.
        recyclerView.setHasFixedSize(true);
        // A vertical LinearLayoutManager stacks the guides as one scrolling column, which the
        // "Swip up" hint refers to.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated R.menu.main items show in the toolbar that was set as
        // the action bar in onCreate.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new AppHelper is built for each selection; it is only needed for the rate and share
        // cases.
        AppHelper appHelper = new AppHelper(this);
        // Only three ids get an action: rate, share and settings. Any other id falls through the
        // switch and does nothing.
        switch (item.getItemId()) {
            case R.id.action_rate:
                appHelper.Rate();
                break;
            case R.id.action_share:
                appHelper.Share();
                break;
            case R.id.settings:
                // Starts SettingsActivity on top without finishing this screen, so pressing back
                // there returns here with the current list.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
        // True is returned for every id, handled or not. The framework therefore treats every
        // selection as consumed, and super.onOptionsItemSelected is never reached.
        return true;
    }

    /**
     * Raises the unlocked count by one step of two, based on the stored value rather than the
     * field: 6→8, 8→10, 10→12. Each step saves the new count and restarts the activity so onCreate
     * builds a larger array. Any other stored value, including 12, only shows a toast. Example: a
     * reward finished at count 12 changes nothing.
     */
    private void ResizeIndex() {
        // Reads the count that the reward listener is about to advance; the switch below depends
        // on it being exactly 6, 8 or 10.
        index = sharedpref.LoadInt("index");
        switch (index) {
            case 6:
                // The save must come before ReloadActivity, because the new instance's onCreate
                // reads "index" to size its array. Reversing the order would rebuild the list with
                // the old count.
                sharedpref.SaveInt("index", 8);
                ReloadActivity();
                break;
            case 8:
                // Same pattern as case 6: save 10, then restart so AddItem's index >= 10 tier
                // takes effect.
                sharedpref.SaveInt("index", 10);
                ReloadActivity();
                break;
            case 10:
                // 12 is the highest count written here, which is why AddItem stops at slot 11.
                sharedpref.SaveInt("index", 12);
                ReloadActivity();
                break;
            default:
                // Reached at 12 or any value outside the three steps. Nothing is saved and no
                // restart happens.
                Toast.makeText(this, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    // after a reload that unlocked more guides, hint the user to scroll for them
    private void ShowGuideHint() {
        // The flag is 1 only when ReloadActivity has just set it. Any other value shows nothing.
        int guide = sharedpref.LoadInt("guide");
        if (guide == 1)
            snackBar("Swip up to show More");
        // Cleared on every call, whether or not the hint was shown. The hint therefore appears
        // once per unlock and not again when the activity is later recreated, for example on
        // rotation or a new launch.
        sharedpref.SaveInt("guide", 0);
    }

    /**
     * Fills the slots above 5 in nested tiers that follow ResizeIndex's steps: a count of at least
     * 8 fills slots 6–7, at least 10 adds 8–9, and at least 12 adds 10–11. It reads "index" again
     * so the tiers match the count onCreate used for the array. Example: count 10 fills slots 6 to
     * 9 of a 10-slot array.
     */
    private void AddItem() {
        index = sharedpref.LoadInt("index");
        // Below 8, which in practice means 6, nothing is added, and the array already ends at slot
        // 5.
        if (index >= 8) {
            myListData[6] = new GuideItem(nameItems[6], R.drawable.a6, "However, each house comes with unique perks to sweeten the deal. Some award you Wheelspins, while others offer cosmetic upgrades — and one even unlocks fast traveling anywhere you desire for free. There are 12 in total (including the one you get when you begin the game) and they range in price from 250,000 to 15 million credits — so start saving up, and be sure to visit each one to learn about the deals they offer", "Do you find yourself comfortably winning races? Increasing the difficulty of your drivatars is a great way to earn some extra cash when you take victory; the higher the difficulty, the more money you earn from a race.You don’t want to make the game impossible, though, so it’s important to find a difficulty that is still a challenge and yields the most amount of money from a race win.  ", R.drawable.guid6);
            myListData[7] = new GuideItem(nameItems[7], R.drawable.a7, "Once you have found a difficulty setting that suits your skill level, tweaking the driving assists is another way to get more money from the various race events that are located around the game. Turning off the driving line and disabling rewind are just a few of the assists that can be disabled that will leave you more money in your pocket. And remember – the more assists that are turned off, the more money you will make from a victory.  \n" +
                    "\n" +
                    "Got an eye for a bargain and nerves of steel? Then head to the auction, where a bit of patience and some well-timed bidding can leave you with serious amounts of money in your pocket. If you can find a car that is up for auction at a fraction of its retail price, attempt to buy it and then re-sell it for its full retail price. \n" +
                    "If successful, its an easy way to make a hefty profit. Be careful when using the Auction House, though. It can be easy to make a loss, too, so make sure to do your research before splashing the cash.  \n"
                    , "\n" +
                    "The Horizon Wheelspins are one of the best ways to get yourself some quick and very easy money on Forza Horizon 4 – regular spins can dispense a massive 250k credit jackpot.\n"
                    , R.drawable.guid7);
            // Nested inside the first tier, so reaching it implies slots 6 and 7 are already set.
            // Each tier writes exactly two slots, matching the step size of 2 in ResizeIndex.
            if (index >= 10) {
                myListData[8] = new GuideItem(nameItems[8], R.drawable.a8, "The Super Wheelspins are even better, with even more money, some incredibly rare Forza Edition cars that grant special in-game bonuses, new clothes for your character, and many more prizes up for grabs. Either use your spin as soon as you acquire it or save them up and spin repeatedly for a potentially huge payout.  \n" +
                        "\n" +
                        "Your Horizon Life is the place where the progress of all your levels can be checked. It is important to have a look at the rewards when levelling up as the vast majority of them either include a Wheelspin, a cash reward, and even sometimes both. Every time you level up, remember to check Horizon Life as you could be in for a significant windfall. \n" +
                        "\n" +
                        "Credits arent particularly hard to come by in Forza Horizon 4, but you can make things easier on yourself at the start by investing in various different classes and types of vehicles. The game breaks them up into performance groups with the same letter-coded index that previous Forza titles used, but we re actually talking about categories like Sport Utility Heroes, Modern Rally and Retro Supercars, to name a few.\n" +
                        "\n" +
                        "Events are restricted by categories, which makes assembling a diverse roster really important so you can participate in as many of them as possible.\n" +
                        "\n", "There are far more categories than those three, so dont necessarily stress about snagging the keys to a vehicle in every single one from the moment you start. However, switching it up every now and then certainly wont hurt. For example, if you just bought or won a LaFerrari, maybe buy a buggy, muscle car or cult classic before forking over another few million for a McLaren Senna", R.drawable.guid8);
                myListData[9] = new GuideItem(nameItems[9], R.drawable.a9, "If you re playing Forza Horizon 4, chances are you have at least a passing interest in cars and probably understand the difference between a turbocharger and a clutch. But if youre not so well-versed, dont fret, because the game makes it extremely easy to improve your vehicles performance anyway.\n" +
                        "All you have to do is check out the Auto Upgrade option on the car management screen. There, you can direct the game to concoct the right cocktail of upgrades to take your car to the performance class you need it at for a given event. It simply takes the press of a button — and, of course, a few thousand credits.  \n" +
                        "\n", "If you re accustomed to selling cars straight from your garage in games like Forza Motorsport and Gran Turismo, you may be surprised to learn that Forza Horizon 4 doesnt give players that option.\n", R.drawable.guid9);
                // The innermost tier fills the last two slots; count 12 yields a fully filled
                // 12-slot array.
                if (index>=12)
                {
                    // Slots 10 and 11 need nameItems to hold at least 12 titles, or this line
                    // throws ArrayIndexOutOfBoundsException.
                    myListData[10] = new GuideItem(nameItems[10], R.drawable.a10, "That said, you re going to win a ton of cars over the course of your Horizon career, and you probably wont be interested in many of them — so having the ability to get some cash back for the rides you dont need would be really handy, wouldnt it? Fortunately, the Auction House is the perfect place to earn scratch for those unloved, unwanted gifts. (Not to mention, its also a great place to pick up Barn Finds and other rare vehicles from the community.)  Skill Score is essential to grinding your way through the Horizon Festival, and every 100,000 you collect is transformed into one Skill Point — a credit that can be used to purchase perks for each vehicle in your garage. These perks range from instant Wheelspins to greater Influence payouts during victories, to multipliers that will help you earn more Skill Score even faster.\n" +
                            "\n", "You accumulate Skill Score even when you re free roaming, and it goes up when you do just about anything — whether you pull off a drift or a near miss with traffic, or you plow through a fence or land a huge jump", R.drawable.guid10);
                    myListData[11] = new GuideItem(nameItems[11], R.drawable.a11, "For each trick you pull off in succession, the multiplier for your Skill Chain — a running tally of what you ve earned — goes up by a tenth. In other words, if you can keep the meter running for long enough, you can net 100,000 Skill Score in one go, and exchange that for a Skill Point instantly. However, be mindful that while Skill Chains can climb into the millions if you re good enough, you ll only earn up to three Skill Points for the first 300,000 of your chain.  \n", "One of the best things about the Forza franchises has always been their adjustability when it comes to difficulty. You decide precisely how tough you want the game to be, and the game in turn rewards skilled players by adding percentages to your payout for every aid or convenience you turn off.\n" +
                            "For example, just by forgoing rewinds, you can earn an extra 15 percent for every victory. Stability and traction control provide another 10 percent each if you dont use them, while opting for manual gears or Simulation physics nets 5 percent bonuses. As you improve, you ll be able to stack these up, and you ll progress much faster through the game as a result.  \n" +
                            "\n", R.drawable.guid11);
                }
            }
        }
    }

    /**
     * The order matters here. The hint flag is saved before the new instance starts so that its
     * ShowGuideHint sees it. finish() then removes this instance, so the old list with the smaller
     * array is not left behind the new one.
     */
    private void ReloadActivity() {
        sharedpref.SaveInt("guide", 1);
        // An explicit intent for this same class starts a new instance, which runs onCreate again
        // and reads the count that was just saved.
        Intent intent = new Intent(MainActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Built outside the anonymous listener so the listener can capture it; it is effectively
        // final, as Java requires for that capture.
        AppHelper appHelper = new AppHelper(this);
        // The default back action is never called: pressing back only opens this dialog, and the
        // screen closes only through its negative button.
        DialogHelper.getDialog(this, new DialogListener() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                // The dialog is dismissed first so it is not left showing while the rating flow
                // takes over.
                dialog.dismiss();
                appHelper.Rate();
            }

            @Override
            public void onNegativeButton(Dialog dialog) {
                dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity. This closes the app's stack rather than just this
                // screen.
                ActivityCompat.finishAffinity(MainActivity.this);
            }
        }).show();
    }

    // Replays the "show more" button animation every 200 ms
    private final Handler mHandler = new Handler();
    /**
     * Each run gives the button a newly loaded scale_down animation and posts itself again. The
     * chain ends only when onStop removes its pending posts. The Handler was created during field
     * setup on the main thread, so these runs happen on the UI thread, where touching btnMore is
     * allowed.
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            Animation scaleDown = AnimationUtils.loadAnimation(MainActivity.this, R.anim.scale_down);
            // setAnimation attaches the animation to the view, which plays it when the view is
            // next drawn. The next run replaces it with a fresh one 200 ms later.
            btnMore.setAnimation(scaleDown);
            // Posting this same Runnable object again is what lets removeCallbacks in onStop find
            // and drop it. A new anonymous Runnable here would escape that removal.
            mHandler.postDelayed(this, 200);
        }
    };

    //_______Alert
    public void snackBar(String message) {
        // Anchored to R.id.customSnac, which must exist in activity_main. LENGTH_LONG keeps the
        // message up for the longer standard time unless the action dismisses it sooner.
        snackbar = Snackbar.make(findViewById(R.id.customSnac), message, Snackbar.LENGTH_LONG);
        // The background is tinted through the Snackbar's own view, using colorPrimaryDark
        // resolved against this activity's context.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimaryDark));
        // Colors the action text, which only becomes visible once setAction below adds the button.
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        // The action is attached after show(). The Dismiss button still appears because setAction
        // updates the Snackbar's existing view in place.
        snackbar.show();
        // ..Code to dissmiss snackbar on Clicking TextView...
        snackbar.setAction("Dimiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the shared field, which at that moment holds the Snackbar most
                // recently built by this method.
                snackbar.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs the task immediately instead of posting it, so the button animates as soon as the
        // activity becomes visible; that run posts the next one 200 ms later. After a stop and a
        // later restart, this is the only call that starts the chain again.
        mUpdateTimeTask.run();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Ends every chain, so a stopped or finished activity is no longer held; onStart begins anew.
        mHandler.removeCallbacks(mUpdateTimeTask);
        // The pending posts are removed before super.onStop, so no animation run is left queued
        // against a stopped screen.
        super.onStop();
    }

}
