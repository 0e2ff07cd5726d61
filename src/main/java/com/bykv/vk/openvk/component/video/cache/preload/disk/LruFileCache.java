/*
 * Tracks files in one directory with an access-ordered LinkedHashMap, so iteration runs from least
 * to most recently used, and trims them once their total length exceeds maxSize. The constructor
 * checks the directory and submits a scan that loads existing files, oldest modified first.
 * getFile adds unknown keys, notifies listeners and, like the scan and setMaxSize, pushes a
 * pending trim 10 seconds out on a main-looper Handler, so bursts collapse into one run. A trim
 * renames idle victims under the write lock and deletes the renamed files in a later task; keys
 * held through acquire are skipped.
 */
package com.bykv.vk.openvk.component.video.cache.preload.disk;

import app.db.util.CommonUtils;

import text.FileNameCodec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.cache.preload.db.CacheDatabase;
import com.bykv.vk.openvk.component.video.cache.preload.CacheConfig;
import com.bykv.vk.openvk.component.video.cache.preload.VideoPreloader;
import com.bytedance.sdk.component.g.e;
import com.bytedance.sdk.component.g.g;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LruFileCache extends CacheSource {

  /** 当前缓存条目（key → File），有序 */
  private final LinkedHashMap<String, File> lruMap = new LinkedHashMap<>(0, 0.75f, true);

  /** 读写锁 */
  private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  private final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
  /**
   * Every lruMap access takes writeLock, because get on an access-ordered LinkedHashMap moves the
   * entry and so changes the map.
   */
  private final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();

  /** 监听器（并发集合，遍历安全） */
  private final Set<Listener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<Listener, Boolean>());

  /** 缓存目录 */
  public final File dir;

  /** 最大缓存容量（字节），默认 100 MB */
  private volatile long maxSize = 100 * 1024 * 1024;
  /** 裁剪比例：每次清理到 maxSize * trimRatio，默认 0.5 (50%) */
  private volatile float trimRatio = 0.5f;
  /** 保护使用中的 key：acquire 增加引用，release 减少。 */
  private final UsageCounter usageCounter = new UsageCounter();
  // ======== 异步自动 trim（时间窗口 merge） ========
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A single Runnable instance, so removeCallbacks in scheduleTrim can find and cancel the pending
   * run.
   */
  private final Runnable trimTask = new Runnable() {
    @Override
    public void run() {
        e.b(new g(CommonUtils.decodeConstant(""), 1) {
        @Override
        public void run() {
        // 传入当前最新的 maxSize
        trimCache(LruFileCache.this, maxSize);
        }
      });
    }
  };

  /**
   * Throws when dir is null, missing, not a directory, unreadable or unwritable; the message
   * carries the result of each check.
   */
  public LruFileCache(File dir) throws IOException {
      if (dir == null || !dir.exists() || !dir.isDirectory() || !dir.canRead() || !dir.canWrite()) {
          throw new IOException(FileNameCodec.concat("", new StringBuilder(),
                  dir == null ? CommonUtils.decodeConstant("")
                          : CommonUtils.decodeConstant("") + dir.exists() +
                          CommonUtils.decodeConstant("") + dir.isDirectory() +
                          CommonUtils.decodeConstant("") + dir.canRead() +
                          CommonUtils.decodeConstant("") + dir.canWrite())
          );
      }
    // Assigned before the scan task is submitted, because the scan lists this directory.
    this.dir = dir;
      e.b(new g(CommonUtils.decodeConstant(""), 5) {
      @Override
      public void run() {
        // 在子线程中扫描已有文件并构建 lruMap（避免阻塞主线程）
        loadExistingFiles(LruFileCache.this);
      }
    });
  }

  public static void loadExistingFiles(LruFileCache lruFileCache) {
    lruFileCache.scanExistingFiles();
  }

  public static void trimCache(LruFileCache lruFileCache, long l) {
    lruFileCache.trimTo(l);
  }

  // ======== 异步自动 trim 帮助方法 ========
  private void scheduleTrim() {
    // Removing before posting keeps only the newest request: three getFile calls 2 seconds apart
    // lead to one trim, 10 seconds after the last call.
    handler.removeCallbacks(trimTask);
    handler.postDelayed(trimTask, 10_000);
  }


  /**
   * 构造时调用，扫描目录中已有的文件并按 lastModified 排序加入 lruMap。
   */
  private void scanExistingFiles() {
    // The lock is held for the whole scan, so getFile waits and getCachedFile returns null until
    // the scan finishes.
    writeLock.lock();
    try {
      File[] files = dir.listFiles();
      if (files != null && files.length > 0) {

        // lastModified is read once per file, because a value that changes between comparator
        // calls would break the sort's ordering contract.
        final Map<File, Long> modifiedTimes = new HashMap<>(files.length);
        final List<File> list = new ArrayList<>(files.length);
        for (File f : files) {
          // Subdirectories are never tracked.
          if (f.isFile()) {
            list.add(f);
            modifiedTimes.put(f, f.lastModified());
          }
        }

        // 升序：最旧的先
          Collections.sort(list, new Comparator<File>() {
              @Override
              public int compare(File o1, File o2) {
                  long m1 = modifiedTimes.get(o1);
                  long m2 = modifiedTimes.get(o2);
                  // Compared by sign rather than cast to int: a difference of 2^32 ms would
                  // truncate to 0 and wrongly count as equal.
                  long dif = m1 - m2;
                  if (dif < 0) return -1;
                  else if (dif > 0) return 1;
                  else return 0;
              }
          });

        // 按排序顺序放入 lruMap，LinkedHashMap 会保持插入顺序（最旧在前）
        for (File f : list) {
          // key 使用文件名
          String key = keyOf(f);
          // For a key that getFile added before the scan, this put replaces its value and, in
          // access order, moves it to the newest end.
          lruMap.put(key, f);
        }
      }
    } finally {
      writeLock.unlock();
    }

    // 扫描完后安排一次异步裁剪检查（以防启动时已有大量文件）
    scheduleTrim();
  }

  /**
   * key 使用 File.getName()
   */
  private String keyOf(File f) {
    // getFile builds new File(dir, key), so for a plain file name this returns the key itself, and
    // scanned files match the keys used later.
    return f.getName();
  }

  @Override
  public File getCachedFile(String key) {
    // 非阻塞读取
    if (writeLock.tryLock()) {
      try {
        return lruMap.get(key);
      } finally {
        writeLock.unlock();
      }
    } else {
      // 获取不到写锁时直接返回 null
      return null;
    }
  }

  public void addListener(Listener l) {
    // Null is ignored and a listener already present is not added twice.
    if (l != null) listeners.add(l);
  }

  /**
   * 获取（或创建）缓存文件对象，并 touch LRU（把 key 放到末尾）。
   */
  @Override
  public File getFile(String key) {
    writeLock.lock();
    // A hit moves the key to the newest end but notifies no listener and schedules no trim.
    File file = lruMap.get(key);
    // The lock is dropped before the put. If two callers miss the same key, both put a File for
    // the same path and the later one replaces the earlier.
    writeLock.unlock();
    if (file != null) return file;

    // 不存在：创建 file 对象（不保证文件存在于磁盘）并 touch LRU
    file = new File(dir, key);

    writeLock.lock();
    {
      // 直接放入（写入 map）
      lruMap.put(key, file);
    }
    writeLock.unlock();

    // 通知监听器
    for (Listener l : listeners) l.onFileAccessed(key);

    // 安排异步 trim（合并多次 put）
    scheduleTrim();

    return file;
  }

  public void setMaxSize(long maxSize) {
    // trimTask reads this field when it runs, so the new limit applies to the next scheduled trim.
    this.maxSize = maxSize;
    scheduleTrim();
  }

  public void clearCache() {
      // Preloads are cancelled and type-0 records dropped before the trim to zero, which removes
      // every tracked file that exists and is not in use.
      VideoPreloader.getInstance().cancelAll();
      Context context = CacheConfig.getAppContext();
      if(context != null){
          CacheDatabase db = CacheDatabase.getInstance(context);
          db.deleteByType(0);
      }
    // 移除pending的trim 并提交一个立即执行的 trim（异步）
    handler.removeCallbacks(trimTask);
      e.b(new g(CommonUtils.decodeConstant(""), 1) {
      @Override
      public void run() {
        trimCache(LruFileCache.this, 0);
      }
    });
  }

  @Override
  public void acquire(String key) {
    if (!TextUtils.isEmpty(key)) {
      // The count is later checked against keyOf(file), that is the file name, so the key passed
      // here must equal the file name to protect it.
      usageCounter.increment(key);
    }
  }

  @Override
  public void release(String key) {
    if (!TextUtils.isEmpty(key)) {
      usageCounter.decrement(key);
    }
  }

  /**
   * Sums the length of every tracked file. If the total exceeds the target, the target drops to
   * target * trimRatio, and entries are walked from least recently used until the running total
   * reaches it. For example, with a 100 MB target, a 130 MB total and a ratio of 0.5, idle files
   * are evicted until at most 50 MB remains.
   */
  private void trimTo(long targetSize) {
    HashSet<File> presentFiles = new HashSet<>();
    writeLock.lock();
    long totalSize = 0;
    HashSet<String> trimKeys = null;

    try {
      // 计算大小
      for (Map.Entry<String, File> value : lruMap.entrySet()) {
        // File.length returns 0 for a missing file, so such files add nothing to the total.
        totalSize += value.getValue().length();
      }

      // Returning here skips the listener notification and deletion below, as nothing was evicted.
      if (totalSize <= targetSize) return;

      // 按目标比例裁剪
      targetSize = (long) (targetSize * trimRatio);
      trimKeys = new HashSet<>();
      // 从老到新遍历（entrySet 的迭代顺序按访问顺序）
      for (Map.Entry<String, File> value : lruMap.entrySet()) {
          File file = value.getValue();
          if (file == null || !file.exists()) {
              // Keys of missing files are dropped without changing totalSize, since they counted
              // as 0.
              trimKeys.add(value.getKey());
          } else {
              String countKey = keyOf(file);
              // In-use files keep both their file and their key.
              if (!usageCounter.isInUse(countKey)) {

                  long fileSize = file.length();
                  final File fileNew = new File(file.getAbsolutePath() + CommonUtils.decodeConstant(""));

                  // Renaming under the lock takes the file off its key's path at once, so the
                  // slower deletes can run later outside the lock. A failed rename leaves the
                  // file, key and total as they were.
                  boolean success = file.renameTo(fileNew);

                  if (success) {
                      presentFiles.add(fileNew);
                      totalSize -= fileSize;
                      // 收集需要删除的 key（第一步）
                      trimKeys.add(value.getKey());
                  }
              }

          }
          // 如果已经达到目标大小，停止删除（但仍可能有些文件未被删除）
          if (totalSize <= targetSize) break;
      }

      // Removal waits until after the loop, since removing during entrySet iteration would throw
      // ConcurrentModificationException.
      for (String key : trimKeys) {
        lruMap.remove(key);
      }


    } catch (Throwable t) {
      // Errors are printed, and the code after the lock still notifies listeners and deletes
      // whatever was renamed.
      t.printStackTrace();
    } finally {
      writeLock.unlock();
    }
    // 通知监听器
    for (Listener listener : listeners) {
      // trimKeys holds both missing-file keys and renamed ones; it is still null if an error
      // struck before it was created.
      listener.onFilesEvicted(trimKeys);
    }
    e.b(new g(CommonUtils.decodeConstant(""), 1) {
      @Override
      public void run() {
        for (File file : presentFiles) {
          try {
            // Only files renamed during this trim are deleted here.
            file.delete();
          } catch (Throwable e) {

          }
        }
      }
    });
  }

  /**
   * onFileAccessed fires only when getFile adds a new key; onFilesEvicted fires after every trim
   * that gets past the size check.
   */
  public interface Listener {
    void onFileAccessed(String key);
    void onFilesEvicted(Set<String> keys);
  }

  /**
   * Reference counts per key, where absence means zero, because a count that falls to zero is
   * removed. All methods share one monitor.
   */
  public static final class UsageCounter {
    final private Map<String, Integer> usage = new HashMap<>();

    private UsageCounter() {
    }

    public synchronized void increment(String url) {
      if (TextUtils.isEmpty(url)) return;
      Integer count = usage.get(url);
      if (count == null) {
        usage.put(url, 1);
      } else {
        usage.put(url, count + 1);
      }
    }

    public synchronized void decrement(String url) {
      if (TextUtils.isEmpty(url)) return;
      Integer count = usage.get(url);
      // Releasing a key that was never acquired is ignored, so counts never go negative.
      if (count != null) {
        if (count == 1) {
          usage.remove(url);
        } else {
          usage.put(url, count - 1);
        }
      }
    }

    public synchronized boolean isInUse(String url) {
      if (TextUtils.isEmpty(url)) return false;
      // Presence alone means in use, because entries are removed when they reach zero.
      return usage.containsKey(url);
    }
  }
}
