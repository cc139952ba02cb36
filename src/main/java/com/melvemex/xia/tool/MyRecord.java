/*
 * Keeps small typed values in named record stores through one shared instance. A value is saved by
 * opening the store, appending values with the add methods into a shared DataOutputStream buffer
 * and calling save, which writes the buffer as record 1 and resets the buffer. read returns record
 * 1's bytes, or null for a store with no records. The getInitData methods use that null to tell
 * "never saved" from saved data: they then write the caller's default, and otherwise they decode
 * the stored bytes. Every method locks the single instance, so a multi-step write cannot
 * interleave with another thread's steps.
 */
package com.melvemex.xia.tool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.store.InvalidRecordIDException;
import org.loon.framework.android.game.core.store.RecordStore;
import org.loon.framework.android.game.core.store.RecordStoreException;
import org.loon.framework.android.game.core.store.RecordStoreFullException;
import org.loon.framework.android.game.core.store.RecordStoreNotFoundException;
import org.loon.framework.android.game.core.store.RecordStoreNotOpenException;

/**
 * 
 * <p>
 * Description: 数据保存类
 * </p>
 * 
 */
public class MyRecord {
	
	/**
	 * 静态变量，用以产生一个【单例模式】实例
	 */
	private static final MyRecord instance=new MyRecord();
	
	/**
	 * 存储器
	 */
	private RecordStore recordStore;
	
	/**
	 * 字节数组输出流
	 */
	private ByteArrayOutputStream baos = null;
	
	/**
	 * 数据输出流
	 */
	private DataOutputStream dos = null;
	
	
	/**
	 * 构造器私有化
	 */
	private MyRecord() {
		
	}
	
	/**
	 * 
	 * @方法名：saveUTFs()
	 * @功能描述：将【字符串数组】数据保存到【文件】之中
	 * @参数：filename    文件名称
	 * @参数：contents    需要保存【字符串数组】变量
	 * 
	 */
	public synchronized void saveUTFs(String filename, String[] contents) {
		// The record layout is the int count and then each string written with writeUTF (a 2-byte
		// length and then the bytes). For {"a","bc"} that is 4+3+4 = 11 bytes, which
		// getInitDataStrings reads back.
		synchronized (instance) {
			
			instance.open(filename);
			//将数组长度保存进RMS
			instance.addInt(contents.length);
			for (int i = 0; i < contents.length; i++) {
				instance.addString(contents[i]);
			}
			
			// save reopens the store, writes the buffer and then discards it, so the next save
			// sequence starts from an empty buffer.
			instance.save(filename);
			instance.close();
		}
	}
	
	/**
	 * 
	 * @方法名：saveUTFs()
	 * @功能描述：将【字符串】数据保存到【文件】之中
	 * @参数：filename    文件名称
	 * @参数：contents    需要保存【字符串】变量
	 * 
	 */
	public synchronized void saveUTFs(String filename, String contents) {
		synchronized (instance) {
			
			// There is no count prefix, so this record matches getInitDataString's single readUTF
			// and not the count-first layout that getInitDataStrings expects.
			instance.open(filename);
			instance.addString(contents);
			
			instance.save(filename);
			instance.close();
		}
	}
	
	/**
	 * 
	 * @方法名：getInitDataStrings()
	 * @功能描述：从文件中获取【字符串数组】数据原始值
	 * @参数：filename     文件名称
	 * @参数：返回值        【字符串数组】数据
	 * 
	 */
	public synchronized String[] getInitDataStrings(String filename) {
		
		synchronized (instance) {
			String[] data = null;
			instance.open(filename);
			
			// When the store has no records the result stays null, and the caller must handle
			// that.
			if (instance.read(filename) == null) {
				data=null;
			} else {
				byte[] b = instance.read(filename);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				try {
					// The first int sets the array size, so the record must have been written by
					// saveUTFs(filename, String[]). If an IOException happens partway, the
					// remaining entries stay null and the exception is only printed.
					int size = dis.readInt();
					data = new String[size];
					for (int i = 0; i < size; i++) {
						data[i] = dis.readUTF();
						
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				try {
					bais.close();
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			instance.close();
			return data;
		}
	}

	/**
	 * 
	 * @方法名：saveBoolean()
	 * @功能描述：保存【Boolean】数据值
	 * @参数：filename    文件名称
	 * @参数：data        【Boolean】数据
	 * 
	 */
	public synchronized void saveBoolean(String filename, boolean data) {
		synchronized (instance) {
			
			instance.open(filename);
			// The boolean is stored as a single byte, which getInitData(filename, boolean) reads
			// back.
			instance.addBoolean(data);
			instance.save(filename);
			instance.close();
		}
	}
	
	/**
	 * 
	 * @方法名：saveInt()
	 * @功能描述：保存【int】数据值
	 * @参数：filename    文件名称
	 * @参数：data        【int】数据
	 * 
	 */
	public synchronized void saveInt(String filename, int data) {
		synchronized (instance) {
			
			instance.open(filename);
			// The int is stored as 4 big-endian bytes, which readInt and getInitData(filename,
			// int) read.
			instance.addInt(data);
			instance.save(filename);
			instance.close();
		}
	}
	
	/**
	 * 
	 * @方法名：saveInt()
	 * @功能描述：保存【int数组】变量
	 * @参数：filename    文件名称
	 * @参数：data        【int数组】变量
	 * 
	 */
	public synchronized void saveInt(String filename, int[] data) {
		synchronized (instance) {
			
			instance.open(filename);
			// The ints are written back to back with no length prefix, so a reader must already
			// know the count, as getInitData(filename, int[]) takes it from its array's length.
			for (int i = 0; i < data.length; i++) {
				instance.addInt(data[i]);
			}
			instance.save(filename);
			instance.close();
		}
	}
	
	/**
	 * 
	 * @方法名：readInt()
	 * @功能描述：读取一个【int】变量
	 * @参数：filename     文件名称
	 * 
	 */
	public synchronized int readInt(String filename) {
		
		synchronized (instance) {
			int data = 0;
			instance.open(filename);
			
			// A store with no records returns 0 without parsing.
			byte[] b = instance.read(filename);
			if (b == null) {
				instance.close();
				return data;
			}
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bais);
			try {
				
				// Only the first 4 bytes are read, so for an int[] record this is element 0. For a
				// shorter record the EOFException is printed and 0 is returned.
				data = dis.readInt();
				
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				bais.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			instance.close();
			return data;
		}
	}
	
	/**
	 * 
	 * @方法名：getInitData()
	 * @功能描述：从文件中获取【int数组】数据原始值
	 * @参数：filename    文件名称
	 * @参数：data        【int数组】变量
	 * @参数：返回值       文件原始读取数值
	 * 
	 */
	public synchronized int[] getInitData(String filename, int[] data) {
		
		synchronized (instance) {
			
			// With no record, the caller's array is saved as the default and returned unchanged.
			// Otherwise the array is filled in place and that same array is returned.
			instance.open(filename);
			
			if (instance.read(filename) == null) {
				instance.addArray(data);
				instance.save(filename);
			} else {
				byte[] b = instance.read(filename);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				try {
					// The loop reads as many ints as the array has. Example: with length 3 and 5
					// stored ints, only 3 are read. With 2 stored ints, the EOFException stops the
					// loop and element 2 keeps the caller's value.
					for (int i = 0; i < data.length; i++) {
						data[i] = dis.readInt();
					}
					
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				try {
					bais.close();
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			instance.close();
			return data;
		}
	}
	
	/**
	 * 
	 * @方法名：getInitData()
	 * @功能描述：从文件中获取【int】变量数据原始值
	 * @参数：filename    文件名称
	 * @参数：data        【int】变量
	 * @参数：返回值       文件原始读取数值
	 * 
	 */
	public synchronized int getInitData(String filename, int data) {
		
		synchronized (instance) {
			
			instance.open(filename);
			
			// With no record, the given default is stored and returned. Otherwise the stored int
			// replaces it.
			if (instance.read(filename) == null) {
				instance.addInt(data);
				instance.save(filename);
			} else {
				byte[] b = instance.read(filename);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				try {
					
					data = dis.readInt();
					
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				try {
					bais.close();
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			instance.close();
			return data;
		}
	}
	
	/**
	 * 
	 * @方法名：getInitData()
	 * @功能描述：从文件中获取【boolean】变量数据原始值
	 * @参数：filename    文件名称
	 * @参数：data        【boolean】变量
	 * @参数：返回值       文件原始读取数值
	 * 
	 */
	public synchronized boolean getInitData(String filename, boolean data) {
		
		synchronized (instance) {
			
			instance.open(filename);
			
			// The same default-or-stored rule applies, reading the one-byte boolean.
			if (instance.read(filename) == null) {
				instance.addBoolean(data);
				instance.save(filename);
			} else {
				byte[] b = instance.read(filename);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				try {
					
					data = dis.readBoolean();
					
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				try {
					bais.close();
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			instance.close();
			return data;
		}
	}
	
	/**
	 * 
	 * @方法名：getInitDataString()
	 * @功能描述：从文件中获取【String】变量数据原始值
	 * @参数：filename    文件名称
	 * @参数：data        【String】变量
	 * @参数：返回值       文件原始读取数值
	 * 
	 */
	public synchronized String getInitDataString(String filename, String data) {
		
		synchronized (instance) {
			instance.open(filename);
			
			// The same default-or-stored rule applies, reading one writeUTF string.
			if (instance.read(filename) == null) {
				instance.addString(data);
				instance.save(filename);
			} else {
				byte[] b = instance.read(filename);
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				DataInputStream dis = new DataInputStream(bais);
				try {
					data = dis.readUTF();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				try {
					bais.close();
					dis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			instance.close();
			return data;
		}
	}

	/**
	 * 
	 * @方法名：getInstance()
	 * @功能描述：【单例模式】获取MyRecord实例
	 * @参数：返回值        MyRecord实例
	 * 
	 */
	public static synchronized MyRecord getInstance() {
		return instance;
	}

	/**
	 * 
	 * @方法名：open()
	 * @功能描述：打开或创建文件
	 * @参数：filename    文件名称
	 * 
	 */
	public synchronized void open(String filename) {
		synchronized (instance) {
			try {
				// The true flag creates the store if it is missing. If opening fails, the
				// exception is printed and recordStore keeps whatever it held before.
				recordStore = RecordStore.openRecordStore(filename, true);
			} catch (RecordStoreFullException e) {

				e.printStackTrace();
			} catch (RecordStoreNotFoundException e) {

				e.printStackTrace();
			} catch (RecordStoreException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @方法名：close()
	 * @功能描述：关闭文件存读
	 * 
	 */
	public synchronized void close() {
		try {
			// The null check covers the case where no open call has succeeded yet.
			if (recordStore != null) {
				recordStore.closeRecordStore();
			}
		} catch (RecordStoreNotOpenException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {

			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @方法名：initStream()
	 * @功能描述：初始化输出数据流
	 * 
	 */
	public synchronized void initStream() {
		synchronized (instance) {
			// An existing buffer is reused, so successive add calls build up one byte sequence
			// until save or closeStream.
			if (baos == null) {
				baos = new ByteArrayOutputStream();
			}
			if (dos == null) {
				dos = new DataOutputStream(baos);
			}
		}
	}

	/**
	 * 
	 * @方法名：closeStream()
	 * @功能描述：关闭输出数据流
	 * 
	 */
	public synchronized void closeStream() {
		// Nulling both fields makes the next initStream start a fresh, empty buffer. This is how
		// save discards data it has already written.
		if (baos != null) {
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			baos = null;
		}
		if (dos != null) {
			try {
				dos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			dos = null;
		}
	}

	/**
	 * 
	 * @方法名：addInt()
	 * @功能描述：添加一个int数值到文件当中
	 * @参数：int value   int数值
	 * 
	 */
	public synchronized void addInt(int value) {
		synchronized (instance) {
			// Each add starts with initStream, so the first add of a sequence creates the buffer.
			initStream();
			try {

				dos.writeInt(value);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 
	 * @方法名：addBoolean()
	 * @功能描述：添加Boolean对象到文件当中
	 * @参数：boolean value      boolean数据
	 * 
	 */
	public synchronized void addBoolean(boolean value) {
		synchronized (instance) {
			initStream();
			try {
				dos.writeBoolean(value);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 
	 * @方法名：addArray()
	 * @功能描述：添加一个int数组到文件当中
	 * @参数：int values   int数组
	 * 
	 */
	public synchronized void addArray(int[] values) {
		synchronized (instance) {
			initStream();
			// No length is written before the elements.
			for (int i = 0; i < values.length; i++) {
				try {

					dos.writeInt(values[i]);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 
	 * @方法名：addString()
	 * @功能描述：添加一个字符串到文件当中
	 * @参数：String value   字符串
	 * 
	 */
	public synchronized void addString(String value) {
		synchronized (instance) {
			initStream();
			try {

				dos.writeUTF(value);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @方法名：save()
	 * @功能描述：将保存在输出流中的数据保存到文件中
	 * @参数：filename    文件名称
	 * 
	 */
	public synchronized void save(String filename) {
		synchronized (instance) {
			byte[] data;
			// If nothing was added, an empty buffer is created and a zero-length record is
			// written.
			if (baos != null) {
				data = baos.toByteArray();
			} else {
				initStream();
				data = baos.toByteArray();
			}

			open(filename);
			try {

				// The first save adds a record, and later saves overwrite record 1, the ID that
				// read fetches. Each store therefore holds only the latest value.
				if (recordStore.getNumRecords() == 0) {
					recordStore.addRecord(data, 0, data.length);
				} else {

					recordStore.setRecord(1, data, 0, data.length);
				}
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (RecordStoreFullException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
			// The buffer is cleared even when the write threw.
			closeStream();
			close();
		}
	}

	/**
	 * 
	 * @方法名：read()
	 * @功能描述：读取文件当中的数据
	 * @参数：filename     文件名称
	 * @参数：返回值        文件数据
	 * 
	 */
	public synchronized byte[] read(String filename) {
		synchronized (instance) {
			open(filename);
			byte[] temp = null;
			try {

				// Zero records returns null. The getInitData defaults and readInt's 0 depend on
				// this.
				if (recordStore.getNumRecords() == 0) {
					close();
					return null;
				} else {
					temp = recordStore.getRecord(1);
				}
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			} catch (InvalidRecordIDException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
			// If getRecord threw, temp stays null, the same result as an empty store.
			close();
			return temp;
		}
	}
}
