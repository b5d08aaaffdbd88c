/*
 * Appends pulse readings to a text file on external storage and reads them back as one string.
 * Each filewrite call adds a value@dd:MM/ record, and read returns the whole file with line breaks
 * dropped, so callers split records on "/" and fields on "@".
 */
package com.veltezo.pulserate;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FileOperations {

	public Boolean filewrite(String fname, String fcontent) {

		try {

			String fpath = "/sdcard/" + fname + ".txt";
			File file = new File(fpath);

			// Trying to check if the file exists or not
			if (!file.exists()) {
				file.createNewFile();
			}
			// The true flag opens the file in append mode, so each reading is added after the
			// earlier ones instead of replacing them.
			FileWriter fw = new FileWriter(file.getAbsoluteFile(), true);
			BufferedWriter bw = new BufferedWriter(fw);
			Calendar c=Calendar.getInstance();
			Date date=c.getTime();
			SimpleDateFormat dateFormat  = new SimpleDateFormat("dd:MM");
			String formattedDate = dateFormat.format(date);
			// The date holds only day and month, and the trailing "/" closes the record; content
			// 72 becomes 72@dd:MM/.
			bw.write(fcontent +"@"+formattedDate+"/");


			bw.close();
			Log.d("Suceess","Sucess");
			return true;

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}

	}

	public String read(String fname) {

		BufferedReader br = null;
		String response = null;
		try {

			StringBuffer output = new StringBuffer();

			String fpath = "/sdcard/" + fname + ".txt";

			br = new BufferedReader(new FileReader(fpath));
			String line = "";
			while ((line = br.readLine()) != null) {

				output.append(line);
			}
			// An unreadable or absent file leaves response null, while an existing empty file
			// gives "".
			response = output.toString();
		}

		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return response;
	}

}
