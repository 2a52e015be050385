/*
 * Launch screen that shows a one-time dialog and otherwise counts down into AMainActivity.
 * initData reads the "name" flag from the "sp" preferences. Until that flag holds "1", the
 * DialogUtils dialog is shown: confirming stores "1" and opens the main screen, while cancelling
 * only closes this screen. Once the flag is set, startCountDown ticks once a second, updates the
 * label, and opens the main screen at zero or when the label is tapped. onDestroy stops the timer.
 */
package com.velvidex.a.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.base.BaseActivity;
import com.velvidex.a.util.DialogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FistActivity extends BaseActivity {

    private TextView fistTz;
/**
 * Seconds left. The ticks show 2, 1 and 0, and at 0 (the third tick, about 3 s in) the main screen
 * opens.
 */
int num=3;
    private Timer timer;
    @Override
    protected void initView() {
        fistTz=findViewById(R.id.fist_tz);
    }

    @Override
    protected void initData() {
        //读取本地存储的数据，名为sp
        SharedPreferences preferences = getSharedPreferences("sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor sp = preferences.edit();
        // The default "0" means a fresh install shows the dialog. Only confirm writes "1".
        String data = preferences.getString("name","0");
        if (!data.equals("1")){
            fistTz.setVisibility(View.GONE);
            DialogUtils.FistDialog(FistActivity.this, new DialogUtils.DialogInterface() {
                @Override
                public void confirm() {
                    sp.putString("name","1");
                    sp.commit();
                    Intent intent=new Intent(FistActivity.this,AMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void cancel() {
                    // Cancel leaves the flag unset, so the dialog comes back on the next launch.
                    finish();
                }
            });
        }else {
            fistTz.setVisibility(View.VISIBLE);
            startCountDown();
        }
    }

    public void startCountDown() {
        timer = new Timer();
        TimerTask timeTask = new TimerTask() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // This runs on the Timer's background thread, which is why the label update goes
                // through runOnUiThread.
                num--;
                //每1秒进行一次操作
                //定时操作 start

                System.out.println("Current count: " + num);

                //定时操作 end

                //切换到主线程更新UI
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        //显示剩余秒数
                        fistTz.setText(num+" 跳转");
                    }
                });
                //倒计时结束时跳转，并取消定时器
                if (num <= 0) {
                    timer.cancel();
                    //倒计时结束，在这里做页面的跳转
                    Intent intent=new Intent(FistActivity.this,AMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // The first tick runs after 1000 ms, and then one runs every 1000 ms.
        timer.schedule(timeTask, 1000, 1000);
        fistTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer and task before leaving keeps a pending tick from making the
                // jump a second time.
                timer.cancel();
                timeTask.cancel();
                Intent intent=new Intent(FistActivity.this,AMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the countdown stops it, so no later tick opens the main screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_fist;
    }

}
