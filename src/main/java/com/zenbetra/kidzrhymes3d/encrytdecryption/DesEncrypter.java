/*
 * Encrypts and decrypts byte streams with AES in CBC mode using PKCS5 padding. The constructor
 * derives a 128-bit key from a seeded SHA1PRNG through generateKey, then sets up the two static
 * ciphers with that key and a fixed IV. encryptVideoFile and decryptFile each pipe an input stream
 * through one of those ciphers into an output stream, printing a percentage of the given length as
 * they go.
 */
package com.zenbetra.kidzrhymes3d.encrytdecryption;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesEncrypter {

	/**
	 * Both ciphers are static, so every new instance re-initialises them, and all callers share
	 * the ones set up last.
	 */
	public static Cipher ecipher;

	public static Cipher dcipher;

	SecretKeySpec secretKey;
	private static final int JELLY_BEAN_4_2 = 17;

	public DesEncrypter() 

	{
		final byte[] iv = {(byte) 0x8e,0x12,0x39,(byte) 0x9c,0x07,0x72,0x6f,0x5a,(byte) 0x8e,0x12,0x39,(byte) 0x9c,0x07,0x72,0x6f,0x5a }; 
		IvParameterSpec ivspec = new IvParameterSpec(iv);        
		try 
		{

		ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		dcipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// generateKey must run before the init calls, because they read secretKey.
		generateKey();
		// Initialise the ciphers
		ecipher.init(Cipher.ENCRYPT_MODE, secretKey,ivspec);
		dcipher.init(Cipher.DECRYPT_MODE, secretKey,ivspec);

		} catch (InvalidAlgorithmParameterException e) {

		} catch (NoSuchPaddingException e) {

		} catch (NoSuchAlgorithmException e) {

		} catch (InvalidKeyException e) {

		}
	}


	public void generateKey(){
		// Fixed seed so the same key is derived every time
		String seed = "YOUR_KEY_SEED";
		byte[] seedBytes = seed.getBytes();
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
				SecureRandom random = null;
				// From API level 17 onward, the generator is requested from the "Crypto" provider;
				// on older levels the default provider is used.
				if (Build.VERSION.SDK_INT >= JELLY_BEAN_4_2) {
					random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
				}else{
					random = SecureRandom.getInstance("SHA1PRNG");
				}
						
				random.setSeed(seedBytes);
				keyGenerator.init(128, random);
			byte[] raw = keyGenerator.generateKey().getEncoded();
			secretKey =  new SecretKeySpec(raw, "AES");
		}catch(Exception e){}
	}






	public boolean encryptVideoFile(InputStream is, OutputStream os,int length){
		System.out.println("!!!!!!!encryption startsss....");
		boolean ok =false;
		try {        
			// The buffer is the larger of the stream's available() count and 8192 bytes.
			byte[] buffer = new byte[Math.max(is.available(), 8192)];
			os = new CipherOutputStream(os,ecipher);            
			int len = 0;
			int count=0,val;
			
			while ((len = is.read(buffer)) >= 0) {
				count+=len;
				// length must be non-zero or this throws ArithmeticException; for example, with
				// length 16384, one 8192-byte read prints 50.
				val=(count*100)/length;
				System.out.println("!!!!!!!val=="+val);
				os.write(buffer, 0, len);
			}   
			os.flush();
			// Closing the CipherOutputStream writes the final padded block and also closes the
			// caller's stream.
			os.close();
			is.close();
			ok=true; 
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return ok;
	}

	/**
	 * Same loop in reverse: it reads decrypted bytes through CipherInputStream, closes only the
	 * output stream, and returns false on IOException.
	 */
	public boolean decryptFile(InputStream is, OutputStream os,int length){
		boolean ok =false;
		try {
			byte[] buffer = new byte[Math.max(is.available(), 8192)];
			is = new CipherInputStream(is, dcipher);

			int count=0,val;
			int len = 0;
			while ((len = is.read(buffer)) >= 0) {
				count+=len;
				val=(count*100)/length;
				System.out.println("!!!!!!!valdecrptt=="+val);
				os.write(buffer, 0, len);
			}
			os.flush();
			os.close();
			ok=true;
		} catch (IOException e) {

		}

		return ok;
	}
}
