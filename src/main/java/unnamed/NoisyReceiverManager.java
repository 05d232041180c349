package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/** 噪声广播管理器 */
public final class NoisyReceiverManager {

    /** 上下文 */
    private final Context context;
    /** 噪声广播接收器 */
    private final NoisyReceiver receiver;
    /** 是否注册 */
    private boolean registered;

    /**
     * 构造
     * @param context Context
     * @param eventHandler Handler
     * @param listener NoisyListener
     */
    public NoisyReceiverManager(Context context, Handler eventHandler, NoisyListener listener) {
        this.context = context.getApplicationContext();
        receiver = new NoisyReceiver(eventHandler, listener);
    }

    /**
     * 设置是否启用
     * @param enabled 是否启用
     */
    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /** 噪声监听器 */
    public interface NoisyListener {

        /** 吵闹时 */
        void onNoisy();

    }

    /** 噪声广播接收器 */
    public final class NoisyReceiver extends BroadcastReceiver implements Runnable {

        /** Handler */
        private final Handler handler;
        /** 噪声监听器 */
        private final NoisyListener listener;

        /**
         * 构造方法
         *
         * @param handler 处理器
         * @param listener 噪声监听器
         */
        public NoisyReceiver(Handler handler, NoisyListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        /**
         * 接收广播
         *
         * @param context 上下文
         * @param intent 意图
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                handler.post(this);
            }
        }

        /** 运行 */
        @Override
        public void run() {
            if (isRegistered(NoisyReceiverManager.this)) {
                listener.onNoisy();
            }
        }
    }

    public static boolean isRegistered(NoisyReceiverManager manager) {
        return manager.registered;
    }

}
