/*
 * Runs a small HTTP server on the loopback interface, on a port the OS picks, where every request
 * goes to one DrmRequestHandler through a processor that carries DrmHeaderInterceptor. start()
 * binds the socket if needed and launches two threads that both run serveRequests on the same
 * socket, each handling one connection at a time while the shared running flag stays true. stop()
 * only clears that flag. The handler's own setup is driven separately through startHandler,
 * resetHandler and setHandlerOption.
 */
package com.cc.sdk.mobile.drm;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

import org.apache.http.HttpException;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;

public class DrmHttpServer
{
	private ServerSocket serverSocket;
	/**
	 * Shared by both serving threads; start() sets it, and stop() or any serving loop that exits
	 * clears it.
	 */
	private boolean running = false;
	/**
	 * Stays 0 until start() binds; after that it holds the OS-assigned port.
	 */
	private int port;

	private BasicHttpProcessor processor = null;
	private BasicHttpContext context = null;
	private HttpService httpService = null;
	private HttpRequestHandlerRegistry registry = null;
	private DrmRequestHandler handler;

	public DrmHttpServer()
	{
		context = new BasicHttpContext();
		processor = new BasicHttpProcessor();
		processor.addInterceptor(new DrmHeaderInterceptor());
		httpService = new HttpService(processor, new DefaultConnectionReuseStrategy(), new DefaultHttpResponseFactory());

		registry = new HttpRequestHandlerRegistry();
		
		handler = new DrmRequestHandler();
		// The "*" pattern matches any request URI, so this one handler serves every path.
		registry.register("*", handler);
		httpService.setHandlerResolver(registry);
	}

	/**
	 * Accepts and handles one connection at a time until stop() is called,
	 * then closes the server socket.
	 */
	private void serveRequests()
	{
		try
		{
			while (running)
			{
				DefaultHttpServerConnection serverConnection = new DefaultHttpServerConnection();
				Socket socket = null;
				try
				{
					socket = serverSocket.accept();
					serverConnection.bind(socket, new BasicHttpParams());
					// The finally block closes the socket after this call, so each accepted
					// connection serves a single request.
					httpService.handleRequest(serverConnection, context);
				}
				catch (IllegalStateException ise)
				{
					Log.i("http error", "" + ise);
				}
				catch (IOException e)
				{
					Log.i("http error", "" + e.getMessage());
				}
				catch (HttpException he)
				{
					Log.e("HTTP Error", he.getMessage(), he);
				}
				finally
				{
					try
					{
						if(socket != null)
						{
							socket.close();
						}
					}
					catch (Exception e)
					{
						Log.e("socket error", "" + e.getMessage());
					}
					try
					{
						serverConnection.shutdown();
					}
					catch (Exception e)
					{
						Log.e("HTTP Server Connetion error", "" + e.getMessage());
					}
				}
			}
			
			Log.i("DRMServer", "close.");
			// When the first thread closes the shared socket, the other thread's accept() throws
			// SocketException, which ends its loop too.
			serverSocket.close();
		}
		catch (SocketException e)
		{
			Log.e("DRMServer error", e.getMessage() + "");
		}
		catch (IOException e)
		{
			Log.e("DRMServer error", e.getMessage() + "");
		}

		running = false;
	}

	public void startHandler()
	{
		// prepare() runs on its own thread, so this returns at once and nothing orders it against
		// start().
		new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					handler.prepare();
				}
			}).start();
	}
	
	public int getPort()
	{
		return port;
	}
	
	public void resetHandler()
	{
		handler.reset();
	}
	
	/**
	 * Values below -1 are ignored.
	 * @param option
	 */
	public void setHandlerOption(int option)
	{
		// For example, -1 is passed to the handler, while -2 returns without calling it.
		if(option < -1) return;

		handler.setOption(option);
	}
	
	public void start() throws IOException
	{
		running = true;

		// An existing socket that is still open is reused, so the port stays the same.
		if (serverSocket == null || serverSocket.isClosed())
		{
			try
			{
				serverSocket = new ServerSocket();
				serverSocket.setReuseAddress(true);
				// Port 0 asks the OS for any free port, and loopback keeps the server reachable
				// only from this device.
				serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
				port = serverSocket.getLocalPort();
			}
			catch (IOException e)
			{
				// getLocalPort() was not reached, so this logs the earlier port, or 0.
				Log.i("DRMServer error", e.getMessage() + " BP: " + port);
				throw e;
			}
		}

		Log.i("DRMServer", "server start. port: " + port);

		new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					serveRequests();
				}
			}).start();

		// The second loop shares the socket and context; each new connection goes to whichever
		// thread is waiting in accept().
		new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					serveRequests();
				}
			}).start();
	}

	public void stop()
	{
		// A thread blocked in accept() sees this only after its next connection has been handled.
		running = false;
	}
}
