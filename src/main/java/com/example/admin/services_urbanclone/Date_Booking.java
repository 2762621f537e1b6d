/*
 * Lets the user pick a booking date from today and the next two days, and a number of hours, and
 * keeps each choice in PrefsHelper. onCreate fills the three date labels and saves today as the
 * default "date". Tapping a date card runs onViewClicked, which moves the highlight and overwrites
 * "date". increaseInteger and decreaseInteger change the hour count and then call display, which
 * prices it from the stored "hourrate" and saves "totalhour" and "amount". paid opens the payment
 * screen, and home returns to MainActivity2.
 */
package com.example.admin.services_urbanclone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.services_urbanclone.Stripe.Stripe_payment;
import com.example.admin.services_urbanclone.Util.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Date_Booking extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.date1)
    TextView todaydate;
    @BindView(R.id.date2)
    TextView tommorowdate;
    @BindView(R.id.date3)
    TextView tommorowdate2;
    @BindView(R.id.orderhour_minus)
    TextView orderhourMinus;
    @BindView(R.id.cow_minplusvalue)
    TextView cowMinplusvalue;
    @BindView(R.id.orderhour_plus)
    TextView orderhourPlus;
    @BindView(R.id.cardveiw)
    CardView cardveiw;
    @BindView(R.id.paidamount)
    TextView paidamount;
    /**
     * Number of hours chosen. It starts at 0, decreaseInteger never takes it below 0, and
     * increaseInteger has no upper limit.
     */
    int minteger = 0;

    @BindView(R.id.hiredid)
    TextView hiredid;
    String seleteddate;
    PrefsHelper mHelper;

    @BindView(R.id.categoryname) TextView categoryname;
    @BindView(R.id.hourrate)TextView hourrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date__booking);

        ButterKnife.bind(this);
        mHelper=new PrefsHelper(this);

        // getPref returns Object, so these casts expect the stored values to be text; a value of
        // any other type throws ClassCastException here.
        categoryname.setText((CharSequence) mHelper.getPref("category_name"));
        hourrate.setText((CharSequence) mHelper.getPref("hourrate"));

        // All three dates read dd-MM-yyyy. The text of whichever card is selected is what gets
        // saved as "date".
        SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
        String todaysdate= sdf.format(new Date());
        todaydate.setText(todaysdate);

        Calendar calendar=Calendar.getInstance();
        calendar.getTime();
        // Each add moves the same calendar forward one day and rolls over month and year ends, so
        // the two reads give tomorrow and the day after.
        calendar.add(Calendar.DAY_OF_YEAR,1);
        Date tommorowdatet=calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR,1);
        Date tommorow2date=calendar.getTime();

        String tomorrow=sdf.format(tommorowdatet);
        String tomorrow2=sdf.format(tommorow2date);

        tommorowdate.setText(tomorrow);
        tommorowdate2.setText(tomorrow2);
        // Today is the default choice and is saved at once, so "date" holds a value even if no
        // card is ever tapped.
        seleteddate=todaydate.getText().toString();
        mHelper.savePref("date",seleteddate);


    }
    public void increaseInteger(View view) {
        minteger++;
        display(minteger);
    }

    public void decreaseInteger(View view) {
        if(minteger!=0){
            minteger--;
        }
        display(minteger);
    }

    /**
     * Shows the count, saves it as "totalhour" and prices it as rate times hours. With "hourrate"
     * set to "25" and 3 hours, the amount is 75.0, shown as "Paid $75.0" and "Pay $75.0". A rate
     * that is not a number makes Float.valueOf throw NumberFormatException.
     */
    private void display(int number) {
        cowMinplusvalue.setText("" + number);
        mHelper.savePref("totalhour",cowMinplusvalue.getText().toString());
        // get total amount

        String rate=(String) mHelper.getPref("hourrate");
        float amount = 0;
        // A missing or empty rate leaves the amount at 0.
        if ((rate != null) && !(rate.equals(""))) {
          amount=Float.valueOf(rate)*number; }
            paidamount.setText("Paid $"+String.valueOf(amount));
        hiredid.setText("Pay $"+String.valueOf(amount));
        // Saved as a float, while "totalhour" is saved as text.
        mHelper.savePref("amount",amount);

    }

    /**
     * corner2 marks the tapped card and corner resets the other two. The tapped card's text then
     * replaces the saved "date".
     */
    @OnClick({R.id.date1, R.id.date2, R.id.date3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date1:
                todaydate.setBackground(getDrawable(R.drawable.corner2));
                tommorowdate.setBackground(getDrawable(R.drawable.corner));
                tommorowdate2.setBackground(getDrawable(R.drawable.corner));
                seleteddate=todaydate.getText().toString();
                mHelper.savePref("date",seleteddate);
                break;
            case R.id.date2:
                tommorowdate.setBackground(getDrawable(R.drawable.corner2));
                todaydate.setBackground(getDrawable(R.drawable.corner));
                tommorowdate2.setBackground(getDrawable(R.drawable.corner));
                seleteddate=tommorowdate.getText().toString();
                mHelper.savePref("date",seleteddate);
                break;
            case R.id.date3:
                tommorowdate2.setBackground(getDrawable(R.drawable.corner2));
                todaydate.setBackground(getDrawable(R.drawable.corner));
                tommorowdate.setBackground(getDrawable(R.drawable.corner));
                seleteddate=tommorowdate2.getText().toString();
                mHelper.savePref("date",seleteddate);
                break;
        }
    }

    /**
     * The Intent carries no extras, and this screen is not finished, so it stays on the back
     * stack.
     */
    public void paid(View view) {
        Intent intent=new Intent(Date_Booking.this,Stripe_payment.class);
        startActivity(intent);
    }

    /**
     * Unlike paid, this finishes the booking screen, so it leaves the back stack.
     */
    public void home(View view) {
        Intent intent=new Intent(Date_Booking.this,MainActivity2.class);
        startActivity(intent);
        finish();
    }
}
